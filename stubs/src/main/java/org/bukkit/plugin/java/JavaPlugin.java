// Stand-in for the Bukkit API: a plug-in, with its data folder and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private YamlConfiguration config;

	/** Set by the server from plugin.yml. */
	public void setName(String name) {
		this.name = name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	public File getDataFolder() {
		return new File("plugins", name);
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	public void saveResource(String path, boolean replace) {
		File file = new File(getDataFolder(), path);
		// The replace flag is ignored: an existing file is kept, with no warning, where Bukkit
		// overwrites it when replace is true and otherwise logs a warning.
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
