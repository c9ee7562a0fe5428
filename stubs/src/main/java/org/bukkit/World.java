// Stand-in for the Bukkit API: the one world, which prints and keeps its explosions.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {
	public final List<Location> explosions = new ArrayList<>();

	/**
	 * Only records and prints; a Bukkit explosion also breaks blocks and hurts entities.
	 */
	public boolean createExplosion(Location location, float power) {
		explosions.add(location);
		System.out.println("Explosion of power " + power + " at " + location);
		return true;
	}
}
