/*
 * On a player death this listener turns on keepInventory, and it acts further only when the killer
 * is a player. It fills message templates from the main plugin instance by replacing placeholders
 * and sends them to the killer and the victim. It then clears and heals the victim and schedules
 * two chained delayed tasks on the server thread. The first task credits the killer in the shared
 * data file, saves it and calls TP.tp_spawn for the victim. The second task counts the victim's
 * death, saves again and gives the sword through Itemset.
 */
package de.elnelio.listener;

import de.elnelio.GranyKill;
import de.elnelio.utils.Itemset;
import de.elnelio.utils.TP;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class punktelistner implements Listener{

	@EventHandler
	public void on(PlayerDeathEvent e) {
		if(e.getEntity() instanceof Player) {
			e.setKeepInventory(true);
			Player p = e.getEntity();
			String killedmsg = GranyKill.getMainclass().getKilledmsg();
			String killermsg = GranyKill.getMainclass().getKillermsg();
			String killallmsg = GranyKill.getMainclass().getKillmsgall();
			// The killed-player name fills %killed% in the broadcast text, and %p% in the killer's
			// text also becomes the victim's name. In the victim's text, %p% becomes the killer's
			// name.
			killallmsg = killallmsg.replace("%killed%", p.getName());
			killermsg = killermsg.replace("%p%", p.getName());
			if(p.getKiller() instanceof Player) {
				final Player ki = p.getKiller();
				killallmsg = killallmsg.replace("%killer%", ki.getName());
				killedmsg = killedmsg.replace("%p%", ki.getName());
				ki.sendMessage(GranyKill.getMainclass().getPrefix() + killermsg);
				p.sendMessage(GranyKill.getMainclass().getPrefix() + killedmsg);
				p.getInventory().clear();
				p.setHealth(20);
				p.setFoodLevel(20);
				// The delay is 10 ticks after the death event, and the task runs on the main
				// thread, so the Bukkit calls inside it are allowed.
				Bukkit.getScheduler().scheduleSyncDelayedTask(GranyKill.getMainclass(), new Runnable() {
					
					@Override
					public void run() {
						// Keys take the form UUID + ".coins" or ".kills". getInt returns 0 for a
						// missing path, so a first kill stores kills 1 and coins 10, and coins 30
						// become 40.
						final int coins = GranyKill.getMainclass().getDatafile().getInt(ki.getUniqueId() + ".coins");
						int kills = GranyKill.getMainclass().getDatafile().getInt(ki.getUniqueId() + ".kills");
						kills++;
						GranyKill.getMainclass().getDatafile().set(ki.getUniqueId() + ".kills", kills);
						GranyKill.getMainclass().getDatafile().set(ki.getUniqueId() + ".coins", coins + 10);
						try {
							GranyKill.getMainclass().getDatafile().save(GranyKill.getMainclass().getDatafilemeta());
						} catch (Exception e) {
							e.printStackTrace();
						}
						ki.setHealth(20);
						ki.setFoodLevel(20);
						TP.tp_spawn(p);
						// This runs 5 ticks after the first task, which is 15 ticks after the
						// death.
						Bukkit.getScheduler().scheduleSyncDelayedTask(GranyKill.getMainclass(), new Runnable() {
							
							@Override
							public void run() {
								int tode = GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode");
								tode++;
								GranyKill.getMainclass().getDatafile().set(p.getUniqueId() + ".tode", tode);
								try {
									GranyKill.getMainclass().getDatafile().save(GranyKill.getMainclass().getDatafilemeta());
								} catch (Exception e) {
									e.printStackTrace();
								}
								p.setHealth(20);
								p.setFoodLevel(20);
								// The inventory was cleared at death, so this call gives a fresh
								// sword for the stored level.
								Itemset.setjoinitems(p);
							}
						}, 5);
					}
				}, 10);
				// A null death message stops the default broadcast, and only kills by a player
				// reach this line.
				e.setDeathMessage(null);
				// getBoolean returns false when the key is missing, so the broadcast then stays
				// off.
				if(GranyKill.getMainclass().getConfigfile().getBoolean("sendmsgbeikillvonspieleranalle") == true) {
			      	for(Player ps : Bukkit.getOnlinePlayers()) {
			      		  ps.sendMessage(GranyKill.getMainclass().getPrefix() + killallmsg);
			        }
				}
			}
		}
	}
	
}
