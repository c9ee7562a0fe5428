/*
 * Handles the /mcw command: it shows help and info, reloads the plugin configuration, and switches
 * the explosive-deaths setting on or off. It branches first on the sender. Players get coloured
 * chat messages, and any other sender gets plain text on the "Minecraft" logger. It then branches
 * on the argument count and on case-insensitive argument text. Enabling saves the setting and
 * registers a PlayerDeath listener at most once, guarded by the plugin's explosiveDeaths field.
 * Disabling saves the setting and then reloads the whole server instead of unregistering anything
 * directly.
 */
package me.QuaveRo.MCWeapons;

import java.util.logging.Logger;

import me.QuaveRo.MCWeapons.events.PlayerDeath;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CommandMCW implements CommandExecutor {
	public boolean onCommand (CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The plugin is looked up by the name "MCWeapons" on every call. The reload and set
		// branches dereference it, and the set branches also cast it to the MCWeapons class, so
		// both depend on that plugin being loaded under that name.
		Plugin MCWeapons = Bukkit.getServer().getPluginManager().getPlugin("MCWeapons");
		
		// getName is the command's registered name, not the label that was typed, so aliases of
		// mcw also reach this block.
		if (cmd.getName().equalsIgnoreCase("mcw")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				// The argument count picks the branch: 0 shows help, 1 is a subcommand, 2 is
				// always an incomplete set, 3 is a full set, and any other count gets the usage
				// hint.
				if (args.length == 0) {
					player.sendMessage(ChatColor.DARK_GREEN + "MCWeapons Commands:");
					player.sendMessage(ChatColor.GREEN + "  /mcw [info]");
					player.sendMessage(ChatColor.GREEN + "  /mcw [set]");
					player.sendMessage(ChatColor.GREEN + "  /mcw [reload]");
				}
				else if (args.length == 1) {
					if (args[0].equalsIgnoreCase("info")) {
						player.sendMessage(ChatColor.DARK_GREEN + "MCWeapons v1.2");
						player.sendMessage("");
						player.sendMessage(ChatColor.RED + "Developed by " + ChatColor.DARK_RED + "ExampleAuthor");
						player.sendMessage("");
						player.sendMessage(ChatColor.AQUA + "Plugin sites:");
						player.sendMessage(ChatColor.DARK_AQUA + "  http://dev.bukkit.org/server-mods/mcweapons/");
						player.sendMessage(ChatColor.DARK_AQUA + "  http://mcstats.org/plugin/mcweapons/");
						player.sendMessage(ChatColor.DARK_AQUA + "  https://mcweapons.example/");
					}					
					else if (args[0].equalsIgnoreCase("set")) {
						player.sendMessage(ChatColor.DARK_GREEN + "MCWeapons Set Commands:");
						player.sendMessage(ChatColor.GREEN + "  /mcw [set] [explosivedeaths] [true/false]");
					}
					else if (args[0].equalsIgnoreCase("reload")) {
						// This rereads the config file from disk, so in-memory changes that were
						// never saved are dropped.
						MCWeapons.reloadConfig();
						player.sendMessage("[" + ChatColor.DARK_GREEN + "MCWeapons" + ChatColor.RESET + "] " + ChatColor.GREEN + "MCWeapons has been reloaded.");
					}
					else {
						player.sendMessage("[" + ChatColor.DARK_GREEN + "MCWeapons" + ChatColor.RESET + "] " + ChatColor.RED + "Incorrect usage! Type /mcw for help.");
					}
				}
				else if (args.length == 2) {
					// Two arguments can never form a complete command, so both inner cases give
					// the same set-usage hint.
					if (args[0].equalsIgnoreCase("set")) {
						if (args[1].equalsIgnoreCase("explosivedeaths")) {
							player.sendMessage("[" + ChatColor.DARK_GREEN + "MCWeapons" + ChatColor.RESET + "] " + ChatColor.RED + "Incorrect usage! Type /mcw [set] for help.");
						}
						else {
							player.sendMessage("[" + ChatColor.DARK_GREEN + "MCWeapons" + ChatColor.RESET + "] " + ChatColor.RED + "Incorrect usage! Type /mcw [set] for help.");
						}
					}
					else {
						player.sendMessage("[" + ChatColor.DARK_GREEN + "MCWeapons" + ChatColor.RESET + "] " + ChatColor.RED + "Incorrect usage! Type /mcw for help.");
					}
				}
				else if (args.length == 3) {
					if (args[0].equalsIgnoreCase("set")) {
						if (args[1].equalsIgnoreCase("explosivedeaths")) {
							if (args[2].equalsIgnoreCase("true")) {
								// The argument string is stored as typed, for example "TRUE", not
								// as a boolean. It is saved first and then reloaded, so the
								// in-memory config matches the file.
								MCWeapons.getConfig().set("explosive-deaths", args[2]);
								MCWeapons.saveConfig();
								MCWeapons.reloadConfig();
								// The flag keeps a second PlayerDeath listener from being
								// registered. Bukkit calls every registered listener instance, so
								// without the flag each extra enable would make deaths handled
								// once more.
								if (!((MCWeapons) MCWeapons).explosiveDeaths) {
									((MCWeapons) MCWeapons).explosiveDeaths = true;
									Bukkit.getServer().getPluginManager().registerEvents(new PlayerDeath(), MCWeapons);
								}
								player.sendMessage("[" + ChatColor.DARK_GREEN + "MCWeapons" + ChatColor.RESET + "] " + ChatColor.GREEN + "You have enabled explosive deaths!");
							}
							else if (args[2].equalsIgnoreCase("false")) {
								MCWeapons.getConfig().set("explosive-deaths", args[2]);
								MCWeapons.saveConfig();
								MCWeapons.reloadConfig();
								// Nothing here unregisters the listener; the server reload
								// disables and re-enables all plugins, and their listeners are
								// rebuilt during that.
								Bukkit.getServer().reload();
								player.sendMessage("[" + ChatColor.DARK_GREEN + "MCWeapons" + ChatColor.RESET + "] " + ChatColor.GREEN + "You have disabled explosive deaths!");
							}
							else {
								player.sendMessage("[" + ChatColor.DARK_GREEN + "MCWeapons" + ChatColor.RESET + "] " + ChatColor.RED + "Incorrect usage! Type /mcw [set] for help.");
							}
						}
						else {
							player.sendMessage("[" + ChatColor.DARK_GREEN + "MCWeapons" + ChatColor.RESET + "] " + ChatColor.RED + "Incorrect usage! Type /mcw [set] for help.");
						}
					}
					else {
						player.sendMessage("[" + ChatColor.DARK_GREEN + "MCWeapons" + ChatColor.RESET + "] " + ChatColor.RED + "Incorrect usage! Type /mcw for help.");
					}
				}
				else {
					player.sendMessage("[" + ChatColor.DARK_GREEN + "MCWeapons" + ChatColor.RESET + "] " + ChatColor.RED + "Incorrect usage! Type /mcw for help.");
				}
			}
			else {
				// Non-player senders, such as the console, get the same command tree, with the
				// output written as log lines instead.
				Logger log = Logger.getLogger("Minecraft");
				if (args.length == 0) {
					log.info("MCWeapons Commands:");
					log.info("  /mcw [info]");
					log.info("  /mcw [set]");
					log.info("  /mcw [reload]");
				}
				else if (args.length == 1) {
					if (args[0].equalsIgnoreCase("info")) {
						log.info("MCWeapons v1.2");
						log.info("");
						log.info("Developed by ExampleAuthor");
						log.info("");
						log.info("Plugin sites:");
						log.info("  http://dev.bukkit.org/server-mods/mcweapons/");
						log.info("  http://mcstats.org/plugin/mcweapons/");
						log.info("  https://mcweapons.example/");
					}					
					else if (args[0].equalsIgnoreCase("set")) {
						log.info("MCWeapons Set Commands:");
						log.info("  /mcw [set] [explosivedeaths] [true/false]");
					}
					else if (args[0].equalsIgnoreCase("reload")) {
						MCWeapons.reloadConfig();
						log.info("[MCWeapons] MCWeapons has been reloaded.");
					}
					else {
						log.info("[MCWeapons] Incorrect usage! Type /mcw for help.");
					}
				}
				else if (args.length == 2) {
					if (args[0].equalsIgnoreCase("set")) {
						if (args[1].equalsIgnoreCase("explosivedeaths")) {
							log.info("[MCWeapons] Incorrect usage! Type /mcw [set] for help.");
						}
						else {
							log.info("[MCWeapons] Incorrect usage! Type /mcw [set] for help.");
						}
					}
					else {
						log.info("[MCWeapons] Incorrect usage! Type /mcw for help.");
					}
				}
				else if (args.length == 3) {
					if (args[0].equalsIgnoreCase("set")) {
						if (args[1].equalsIgnoreCase("explosivedeaths")) {
							if (args[2].equalsIgnoreCase("true")) {
								// Same sequence as the player branch: write, save, reload, then
								// register the listener only if the flag is not yet set.
								MCWeapons.getConfig().set("explosive-deaths", args[2]);
								MCWeapons.saveConfig();
								MCWeapons.reloadConfig();
								if (!((MCWeapons) MCWeapons).explosiveDeaths) {
									((MCWeapons) MCWeapons).explosiveDeaths = true;
									Bukkit.getServer().getPluginManager().registerEvents(new PlayerDeath(), MCWeapons);
								}
								log.info("[MCWeapons] You have enabled explosive deaths!");
							}
							else if (args[2].equalsIgnoreCase("false")) {
								MCWeapons.getConfig().set("explosive-deaths", args[2]);
								MCWeapons.saveConfig();
								MCWeapons.reloadConfig();
								Bukkit.getServer().reload();
								log.info("[MCWeapons] You have disabled explosive deaths!");
							}
							else {
								log.info("[MCWeapons] Incorrect usage! Type /mcw [set] for help.");
							}
						}
						else {
							log.info("[MCWeapons] Incorrect usage! Type /mcw [set] for help.");
						}
					}
					else {
						log.info("[MCWeapons] Incorrect usage! Type /mcw for help.");
					}
				}
				else {
					log.info("[MCWeapons] Incorrect usage! Type /mcw for help.");
				}
			}
		}
		// Returning true in every case stops Bukkit from also printing the usage text declared for
		// the command.
		return true;
	}
}
