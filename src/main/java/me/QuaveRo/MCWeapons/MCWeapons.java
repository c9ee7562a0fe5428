/*
 * Sets up the plug-in on enable: copies the default config.yml and tools.yml into its data folder,
 * then hooks up the mcw command and the listeners.
 */
package me.QuaveRo.MCWeapons;

import me.QuaveRo.MCWeapons.events.PlayerDeath;
import me.QuaveRo.MCWeapons.events.ToolDamage;

import org.bukkit.plugin.java.JavaPlugin;

public class MCWeapons extends JavaPlugin {
	/** Whether a PlayerDeath listener is registered. */
	boolean explosiveDeaths;

	public void onEnable() {
		saveDefaultConfig();
		saveResource("tools.yml", false);
		getCommand("mcw").setExecutor(new CommandMCW());
		getServer().getPluginManager().registerEvents(new ToolDamage(this), this);
		// Only "true", in any letter case, turns explosive deaths on; a missing key (null) or a
		// word such as "hand" gives false.
		explosiveDeaths = Boolean.parseBoolean(getConfig().getString("explosive-deaths"));
		if (explosiveDeaths) {
			getServer().getPluginManager().registerEvents(new PlayerDeath(), this);
		}
	}
}
