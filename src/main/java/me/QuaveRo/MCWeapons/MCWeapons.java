package me.QuaveRo.MCWeapons;

import me.QuaveRo.MCWeapons.events.PlayerDeath;
import me.QuaveRo.MCWeapons.events.ToolDamage;

import org.bukkit.plugin.java.JavaPlugin;

public class MCWeapons extends JavaPlugin {
	public void onEnable() {
		saveDefaultConfig();
		saveResource("tools.yml", false);
		getCommand("mcw").setExecutor(new CommandMCW());
		getServer().getPluginManager().registerEvents(new ToolDamage(this), this);
		if (Boolean.parseBoolean(getConfig().getString("explosive-deaths"))) {
			getServer().getPluginManager().registerEvents(new PlayerDeath(), this);
		}
	}
}
