// Stand-in for the Bukkit API: the chat colours the plug-in uses.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), DARK_GREEN('2'), RED('c'), DARK_RED('4'), AQUA('b'), DARK_AQUA('3'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
