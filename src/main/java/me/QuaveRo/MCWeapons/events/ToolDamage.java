/*
 * Replaces the melee damage a player deals with a per-tool value read from a tools configuration.
 * On each damage event it loads that configuration through ToolsConfig and builds a one-item stack
 * for each of 25 wood, stone, iron, gold and diamond tools. It then compares the item in hand
 * against each stack in turn. The first match sets the damage to the configured integer at
 * "<material>.<tool>". If nothing matches, the event's damage is left unchanged.
 */
package me.QuaveRo.MCWeapons.events;

import me.QuaveRo.MCWeapons.MCWeapons;
import me.QuaveRo.MCWeapons.ToolsConfig;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class ToolDamage implements Listener {
	
	/**
	 * The main plugin instance, kept so ToolsConfig can be built from it on each hit.
	 */
	MCWeapons plugin;
	public ToolDamage(MCWeapons plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * HIGHEST runs after LOWEST through HIGH, so the damage set here replaces values that handlers
	 * at those priorities chose; only MONITOR handlers run later.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onEntityDamage(EntityDamageByEntityEvent event) {
		// Only players are handled here
		if (!(event.getDamager() instanceof Player)) {
			// Projectile hits report the projectile as the damager, so bow shots return here as
			// well.
			return;
		}
		Player player = (Player) event.getDamager();
		
		// A new ToolsConfig is created for every qualifying hit, and its configuration is read at
		// that moment.
		ToolsConfig tools = new ToolsConfig(plugin);
		FileConfiguration config = tools.getCustomConfig();
		
		// The damager was already cast to player, so this condition holds whenever it is reached.
		if (event.getDamager() == player) {
			
			// These stacks have amount 1, durability 0 and no meta. ItemStack.equals compares all
			// of these, so a worn or enchanted tool does not match and keeps its normal damage.
			ItemStack woodpickaxe = new ItemStack(Material.WOOD_PICKAXE, 1);
			ItemStack woodsword = new ItemStack(Material.WOOD_SWORD, 1);
			ItemStack woodaxe = new ItemStack(Material.WOOD_AXE, 1);
			ItemStack woodshovel = new ItemStack(Material.WOOD_SPADE, 1);
			ItemStack woodhoe = new ItemStack(Material.WOOD_HOE, 1);
	
			ItemStack stonepickaxe = new ItemStack(Material.STONE_PICKAXE, 1);
			ItemStack stonesword = new ItemStack(Material.STONE_SWORD, 1);
			ItemStack stoneaxe = new ItemStack(Material.STONE_AXE, 1);
			ItemStack stoneshovel = new ItemStack(Material.STONE_SPADE, 1);
			ItemStack stonehoe = new ItemStack(Material.STONE_HOE, 1);
	
			ItemStack ironpickaxe = new ItemStack(Material.IRON_PICKAXE, 1);
			ItemStack ironsword = new ItemStack(Material.IRON_SWORD, 1);
			ItemStack ironaxe = new ItemStack(Material.IRON_AXE, 1);
			ItemStack ironshovel = new ItemStack(Material.IRON_SPADE, 1);
			ItemStack ironhoe = new ItemStack(Material.IRON_HOE, 1);
	
			ItemStack goldpickaxe = new ItemStack(Material.GOLD_PICKAXE, 1);
			ItemStack goldsword = new ItemStack(Material.GOLD_SWORD, 1);
			ItemStack goldaxe = new ItemStack(Material.GOLD_AXE, 1);
			ItemStack goldshovel = new ItemStack(Material.GOLD_SPADE, 1);
			ItemStack goldhoe = new ItemStack(Material.GOLD_HOE, 1);
	
			ItemStack diamondpickaxe = new ItemStack(Material.DIAMOND_PICKAXE, 1);
			ItemStack diamondsword = new ItemStack(Material.DIAMOND_SWORD, 1);
			ItemStack diamondaxe = new ItemStack(Material.DIAMOND_AXE, 1);
			ItemStack diamondshovel = new ItemStack(Material.DIAMOND_SPADE, 1);
			ItemStack diamondhoe = new ItemStack(Material.DIAMOND_HOE, 1);
	
			// getInt returns 0 for a missing key, so an absent entry sets the damage to 0. For
			// example, "wood.pickaxe: 3" with a fresh wooden pickaxe in hand makes the hit deal 3.
			if (player.getItemInHand().equals(woodpickaxe)) {
				event.setDamage(config.getInt("wood.pickaxe"));
			}
			else if (player.getItemInHand().equals(woodsword)) {
				event.setDamage(config.getInt("wood.sword"));
			}
			else if (player.getItemInHand().equals(woodaxe)) {
				event.setDamage(config.getInt("wood.axe"));
			}
			else if (player.getItemInHand().equals(woodshovel)) {
				event.setDamage(config.getInt("wood.shovel"));
			}
			else if (player.getItemInHand().equals(woodhoe)) {
				event.setDamage(config.getInt("wood.hoe"));
			}
	
			else if (player.getItemInHand().equals(stonepickaxe)) {
				event.setDamage(config.getInt("stone.pickaxe"));
			}
			else if (player.getItemInHand().equals(stonesword)) {
				event.setDamage(config.getInt("stone.sword"));
			}
			else if (player.getItemInHand().equals(stoneaxe)) {
				event.setDamage(config.getInt("stone.axe"));
			}
			else if (player.getItemInHand().equals(stoneshovel)) {
				event.setDamage(config.getInt("stone.shovel"));
			}
			else if (player.getItemInHand().equals(stonehoe)) {
				event.setDamage(config.getInt("stone.hoe"));
			}
	
			else if (player.getItemInHand().equals(ironpickaxe)) {
				event.setDamage(config.getInt("iron.pickaxe"));
			}
			else if (player.getItemInHand().equals(ironsword)) {
				event.setDamage(config.getInt("iron.sword"));
			}
			else if (player.getItemInHand().equals(ironaxe)) {
				event.setDamage(config.getInt("iron.axe"));
			}
			else if (player.getItemInHand().equals(ironshovel)) {
				event.setDamage(config.getInt("iron.shovel"));
			}
			else if (player.getItemInHand().equals(ironhoe)) {
				event.setDamage(config.getInt("iron.hoe"));
			}
	
			else if (player.getItemInHand().equals(goldpickaxe)) {
				event.setDamage(config.getInt("gold.pickaxe"));
			}
			else if (player.getItemInHand().equals(goldsword)) {
				event.setDamage(config.getInt("gold.sword"));
			}
			else if (player.getItemInHand().equals(goldaxe)) {
				event.setDamage(config.getInt("gold.axe"));
			}
			else if (player.getItemInHand().equals(goldshovel)) {
				event.setDamage(config.getInt("gold.shovel"));
			}
			else if (player.getItemInHand().equals(goldhoe)) {
				event.setDamage(config.getInt("gold.hoe"));
			}
	
			else if (player.getItemInHand().equals(diamondpickaxe)) {
				event.setDamage(config.getInt("diamond.pickaxe"));
			}
			else if (player.getItemInHand().equals(diamondsword)) {
				event.setDamage(config.getInt("diamond.sword"));
			}
			else if (player.getItemInHand().equals(diamondaxe)) {
				event.setDamage(config.getInt("diamond.axe"));
			}
			else if (player.getItemInHand().equals(diamondshovel)) {
				event.setDamage(config.getInt("diamond.shovel"));
			}
			else if (player.getItemInHand().equals(diamondhoe)) {
				// This is the last tool checked; any other held item falls through and leaves the
				// damage unchanged.
				event.setDamage(config.getInt("diamond.hoe"));
			}
		}
	}
}
