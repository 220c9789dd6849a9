// Bukkit stand-in: the server, its scheduler and the start (see README.md).
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	record Task(Runnable task, long start, long period) {}

	final LinkedHashMap<Integer, Task> tasks = new LinkedHashMap<>();
	int lastId;
	long now;

	/**
	 * Unlike Bukkit, whose getScheduler returns a separate scheduler object, this server is its
	 * own scheduler.
	 */
	public Server getScheduler() { return this; }

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, new Task(task, now + delay, period));
		return lastId;
	}

	public void cancelTask(int id) { tasks.remove(id); }

	void tick() {
		for (Task task : tasks.values())
			if (now >= task.start && (now - task.start) % task.period == 0)
				task.task.run();
		now++;
	}

	/**
	 * Bukkit's Server has no main; this one loads plugin.yml, enables the plugin, then replays
	 * each argument as ticks, a quit or a command.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.server = server;
		plugin.description = description;
		plugin.onEnable();
		for (String arg : args) {
			String[] words = arg.split(" ");
			if (words[0].equals("tick"))
				for (int i = Integer.parseInt(words[1]); i > 0; i--)
					server.tick();
			else if (words[1].equals("quit"))
				Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(new Player(words[0])));
			else
				plugin.onCommand(new Player(words[0]), new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
