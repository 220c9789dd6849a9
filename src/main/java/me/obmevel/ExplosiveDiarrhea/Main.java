/*
 * Runs a repeating per-player effect: the diarrhea command records the player's name and schedules
 * two repeating sync tasks, one playing a step-sound effect every tick and one making a zero-power
 * explosion at the player every 40 ticks. Both task ids are stored under the name, so the pills
 * command or the player quitting can cancel them and drop the name.
 */
package me.obmevel.ExplosiveDiarrhea;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	ArrayList<String> diarrhea = new ArrayList<String>();
	/**
	 * Holds each player's task ids as {sound, blast}, keyed by name, so both tasks can be
	 * cancelled together.
	 */
	HashMap<String, int[]> tasks = new HashMap<String, int[]>();
	
	public void onEnable(){
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this, this);
		PluginDescriptionFile pdffile = this.getDescription();
		getLogger().info("Enabled "+pdffile.getName()+" v"+pdffile.getVersion());
	}
	
	/**
	 * Safe to call for a player with no effect running: the name removal does nothing, and the
	 * containsKey check skips the loop.
	 */
	public void pills(String player){
		diarrhea.remove(player);
		if(tasks.containsKey(player)){
			for(int id : tasks.remove(player)){
				getServer().getScheduler().cancelTask(id);
			}
		}
	}
	
	public void startDiarrhea(final Player player){
		diarrhea.add(player.getName());
		// A delay of 0 and a period of 1 tick start the sound at once and repeat it every tick.
		int sound = getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run() {
				player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, 3);
		    }
		}, 0L, 1L);
		// A period of 40 ticks is one blast every two seconds at the normal 20 ticks per second.
		int blast = getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run() {
				player.getWorld().createExplosion(player.getLocation(), 0.0F);
		    }
		}, 0L, 40L);
		tasks.put(player.getName(), new int[]{sound, blast});
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event){
		Player player = event.getPlayer();
		// Only a player whose name is in the list has tasks to cancel.
		if(diarrhea.contains(player.getName())){
			pills(player.getName());
		}
	}
	
	public boolean onCommand(final CommandSender sender, final Command cmd, String label, String[] args){
		if(sender instanceof Player){
			if(cmd.getName().equalsIgnoreCase("diarrhea")){
				final Player player = (Player) sender;
				if(args.length != 0){
					player.sendMessage("Incorrect syntax. Use "+ChatColor.DARK_GREEN+"/diarrhea "+ChatColor.WHITE+"for diarrhea");
					player.sendMessage("Use "+ChatColor.DARK_GREEN+"/pills "+ChatColor.WHITE+"to stop");
					return true;
				}
				// Without this check, a second task pair would replace the stored ids, and the
				// first pair could never be cancelled.
				if(diarrhea.contains(player.getName())){
					player.sendMessage("You already have "+ChatColor.DARK_GREEN+"diarrhea");
					return true;
				} else {
					player.sendMessage("Oh noes! You got "+ChatColor.DARK_GREEN+"diarrhea");
					player.sendMessage("To stop, use "+ChatColor.DARK_GREEN+"/pills");
					diarrhea.add(player.getName());
					int sound = getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
						@Override
						public void run() {
							player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, 3);
					    }
					}, 0L, 1L);
					int blast = getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
						@Override
						public void run() {
							player.getWorld().createExplosion(player.getLocation(), 0.0F);
					    }
					}, 0L, 40L);
					tasks.put(player.getName(), new int[]{sound, blast});
				}
			}
			// Runs even with no effect active, so the stop message is always sent.
			if(cmd.getName().equalsIgnoreCase("pills")){
				Player player = (Player) sender;
				pills(player.getName());
				player.sendMessage("You stopped your "+ChatColor.DARK_GREEN+"diarrhea");
			}
		}
		// Returning true stops Bukkit from showing the command's usage text.
		return true;
	}
	
}
