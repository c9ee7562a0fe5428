// Stand-in for the Bukkit API: a player, who prints and keeps the messages sent to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private ItemStack item = new ItemStack(Material.AIR, 0);

	public Player(String name, World world, Location location) {
		super(world, location);
		this.name = name;
	}

	public ItemStack getItemInHand() {
		return item;
	}

	public void setItemInHand(ItemStack item) {
		this.item = item;
	}

	/**
	 * Keeps and prints the message instead of sending it to a game client.
	 */
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + name + "] " + message);
	}
}
