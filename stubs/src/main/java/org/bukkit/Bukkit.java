// Stand-in for the Bukkit API: the one server that runs.
package org.bukkit;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
}
