// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player(String getName) implements CommandSender {
	/**
	 * A new World each call, unlike Bukkit's player's current world.
	 */
	public World getWorld() { return new World(); }

	public Location getLocation() { return new Location(getName); }

	public void sendMessage(String message) { System.out.println(getName + ": " + message); }
}
