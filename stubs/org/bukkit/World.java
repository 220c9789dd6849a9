// Bukkit stand-in.
package org.bukkit;

public class World {
	public void playEffect(Location location, Effect effect, int data) {
		System.out.println(effect + " " + data + " at " + location);
	}

	/**
	 * Only prints and always returns true; Bukkit's can return false.
	 */
	public boolean createExplosion(Location location, float power) {
		System.out.println("explosion " + power + " at " + location);
		return true;
	}
}
