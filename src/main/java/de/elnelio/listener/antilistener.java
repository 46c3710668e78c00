/*
 * Cancels the spawn event for every entity that is neither a player nor a villager, and marks it
 * uncancelled for those two so shop villagers can still appear.
 */
package de.elnelio.listener;

import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

public class antilistener implements Listener {

    @EventHandler
    public void on(EntitySpawnEvent e){
    if(e.getEntity() instanceof Player){e.setCancelled(false); return;}
    if(e.getEntity() instanceof Villager){e.setCancelled(false); return;}

    e.setCancelled(true);
    }

}
