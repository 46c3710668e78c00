/*
 * Cancels item drops and pickups for every player not in Build.allow, so only players the Build
 * command has put into build mode can move items through the world.
 */
package de.elnelio.listener;

import de.elnelio.cmd.Build;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class Noitemlistner implements Listener {

    @EventHandler
    public void ondrop(PlayerDropItemEvent e){
        if(!(Build.allow.contains(e.getPlayer()))) e.setCancelled(true);
    }

    @EventHandler
    public void onpickup(PlayerPickupItemEvent e){
        if(!(Build.allow.contains(e.getPlayer()))) e.setCancelled(true);
    }

}
