/*
 * Reads tools.yml from the plug-in's data folder afresh on each call, so edits to the file show up
 * without a reload.
 */
package me.QuaveRo.MCWeapons;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ToolsConfig {
	MCWeapons plugin;
	public ToolsConfig(MCWeapons plugin) {
		this.plugin = plugin;
	}
	
	public FileConfiguration getCustomConfig() {
		return YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "tools.yml"));
	}
}
