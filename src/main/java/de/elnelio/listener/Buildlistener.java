package de.elnelio.listener;

import de.elnelio.cmd.Build;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Blocks can be placed or broken only by players currently in Build.allow. Everyone else's attempt
 * is cancelled.
 */
public class Buildlistener implements Listener {

    @EventHandler
    public void onBlockp(BlockPlaceEvent e){
        if(!(Build.allow.contains(e.getPlayer()))){
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onBlockb(BlockBreakEvent e){
        if(!(Build.allow.contains(e.getPlayer()))){
          e.setCancelled(true);
        }

    }


}
