// Stand-in for the Minecraft server: loads the plug-ins in ./plugins and runs the lines of its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final World world = new World();

	public Server() {
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s: %5$s%n");
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
		}
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.run(line.trim().split("\\s+"));
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
	}

	/** Loads and enables the plug-in that plugin.yml describes in this class loader. */
	public void load(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setName((String) description.get("name"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		pluginManager.enable((String) description.get("name"), plugin);
	}

	/** Runs one console line, split into words. */
	public void run(String... words) throws ReflectiveOperationException {
		CommandSender sender = System.out::println;
		if (words[0].equals("as")) {
			sender = getPlayer(words[1]);
			words = Arrays.copyOfRange(words, 2, words.length);
		}
		if (words[0].equals("hit")) {
			getPlayer(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[3].toUpperCase()), 1));
			EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(getPlayer(words[1]), getPlayer(words[2]), 1);
			pluginManager.callEvent(event);
			System.out.println(words[1] + " hits " + words[2] + " for damage " + event.getDamage());
		} else if (words[0].equals("kill")) {
			System.out.println(words[1] + " dies");
			pluginManager.callEvent(new PlayerDeathEvent(getPlayer(words[1])));
		} else if (words[0].equals("reload")) {
			reload();
		} else if (commands.containsKey(words[0])) {
			commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			System.out.println("Unknown command: " + words[0]);
		}
	}

	/** The player of that name, made at a place of its own when first named. */
	public Player getPlayer(String name) {
		// An unknown name makes a new player, placed 10 blocks further along x for each player
		// already made; Bukkit's getPlayer gives null when no online player matches.
		return players.computeIfAbsent(name, key -> new Player(key, world, new Location(players.size() * 10, 64, 0)));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	/** Disables every plug-in, dropping its listeners, and enables it again. */
	public void reload() {
		// Calls no onDisable and keeps the same plug-in objects, where Bukkit disables its
		// plug-ins and loads them afresh from their jars.
		pluginManager.reload();
	}
}
