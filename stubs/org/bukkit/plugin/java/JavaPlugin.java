// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	/**
	 * Public and set by Server.main, unlike Bukkit, where the loader sets them.
	 */
	public Server server;
	public PluginDescriptionFile description;

	public void onEnable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public Server getServer() { return server; }

	public PluginDescriptionFile getDescription() { return description; }

	public Logger getLogger() { return Logger.getLogger(description.getName()); }
}
