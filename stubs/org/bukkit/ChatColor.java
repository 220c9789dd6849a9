// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only two colors, unlike Bukkit's full set.
	 */
	DARK_GREEN('2'), WHITE('f');

	final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }
}
