/*
 * Drives the plug-in through the stub server, checking command replies, config reload, tool damage
 * and explosive deaths. restart builds a new Server, which Bukkit.getServer then returns, and
 * loads the plug-in again, while the files on disk stay as they are.
 */
package me.QuaveRo.MCWeapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class MCWeaponsTest {
	Server server;

	@Before
	public void start() throws Exception {
		// With both files gone, saveResource copies the packaged defaults again, since it skips
		// files that already exist.
		new File("plugins/MCWeapons/config.yml").delete();
		new File("plugins/MCWeapons/tools.yml").delete();
		restart();
	}

	void restart() throws Exception {
		server = new Server();
		server.load(getClass().getClassLoader());
	}

	String lastMessage(String player) {
		// Gives the last message that player got; it throws if the player has had none yet.
		return server.getPlayer(player).messages.get(server.getPlayer(player).messages.size() - 1);
	}

	int hit(Material tool) throws Exception {
		server.getPlayer("Steve").setItemInHand(new ItemStack(tool, 1));
		// The event starts at damage 1, so 1 comes back when no listener changes it.
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(server.getPlayer("Steve"), server.getPlayer("Alex"), 1);
		server.getPluginManager().callEvent(event);
		return event.getDamage();
	}

	@Test
	public void commandAnswersAndReloadsConfig() throws Exception {
		server.run("as", "Steve", "mcw", "info");
		assertTrue(server.getPlayer("Steve").messages.get(0).endsWith("MCWeapons v1.2"));
		server.run("as", "Steve", "mcw", "set", "speed");
		assertTrue(lastMessage("Steve").endsWith("Incorrect usage! Type /mcw [set] for help."));
		// Overwrites config.yml so that the reload must read it from disk rather than from the
		// copy getConfig has cached.
		Files.write(new File("plugins/MCWeapons/config.yml").toPath(), "explosive-deaths: hand\n".getBytes());
		server.run("as", "Steve", "mcw", "reload");
		assertTrue(lastMessage("Steve").endsWith("MCWeapons has been reloaded."));
		assertEquals("hand", Bukkit.getServer().getPluginManager().getPlugin("MCWeapons").getConfig().getString("explosive-deaths"));
	}

	@Test
	public void toolsDealTheirDamageFromToolsYml() throws Exception {
		assertEquals(7, hit(Material.DIAMOND_SWORD));
		assertEquals(1, hit(Material.WOOD_SPADE));
		// No reload follows, so getting 12 shows that tools.yml is read again at hit time.
		Files.write(new File("plugins/MCWeapons/tools.yml").toPath(), "diamond:\n  sword: 12\n".getBytes());
		assertEquals(12, hit(Material.DIAMOND_SWORD));
		assertEquals(1, hit(Material.AIR));
	}

	@Test
	public void explosiveDeathsTurnOnAndOffAndLast() throws Exception {
		Player alex = server.getPlayer("Alex");
		// No death listener is registered yet, so this kill makes no explosion; the count of 1
		// checked below relies on this.
		server.run("kill", "Alex");
		server.run("as", "Alex", "mcw", "set", "explosivedeaths", "true");
		assertTrue(lastMessage("Alex").endsWith("You have enabled explosive deaths!"));
		server.run("kill", "Alex");
		assertEquals(1, alex.getWorld().explosions.size());
		assertEquals(alex.getLocation(), alex.getWorld().explosions.get(0));
		// The new Server enables the plug-in again from config.yml on disk, so the setting must
		// have been saved there.
		restart();
		server.run("kill", "Bob");
		assertEquals(server.getPlayer("Bob").getLocation(), server.getPlayer("Bob").getWorld().explosions.get(0));
		// These lines are sent from the console; after "false", Bob's second death adds nothing
		// and his count stays at 1.
		server.run("mcw", "set", "explosivedeaths", "maybe");
		server.run("mcw", "set", "explosivedeaths", "false");
		server.run("kill", "Bob");
		assertEquals(1, server.getPlayer("Bob").getWorld().explosions.size());
	}
}
