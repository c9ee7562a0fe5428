/*
 * On each player death, sets off an explosion of power 4 at the dead player's location in that
 * player's world.
 */
package me.QuaveRo.MCWeapons.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeath implements Listener {
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		Player player = event.getEntity();
		player.getWorld().createExplosion(player.getLocation(), 4F);
	}
}
