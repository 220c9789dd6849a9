// Bukkit stand-in: a player's place, printed as the player's name.
package org.bukkit;

public record Location(String player) {
	public String toString() { return player; }
}
