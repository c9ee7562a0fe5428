// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	void onEnable();

	FileConfiguration getConfig();

	void saveConfig();

	void reloadConfig();
}
