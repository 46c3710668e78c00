/*
 * Switches a player with the main permission between build mode and normal play by adding or
 * removing them in the static allow list. Buildlistener and Noitemlistner read that list on every
 * block and item event, and each call flips the state once.
 */
package de.elnelio.cmd;

import de.elnelio.GranyKill;
import de.elnelio.utils.Itemset;
import de.elnelio.utils.MSG;
import de.elnelio.utils.TON;

import java.util.ArrayList;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles build mode for the sender. The listeners allow placing, breaking, dropping and picking
 * up only for players in the allow list.
 */
public class Build implements CommandExecutor {

    /**
     * Membership alone grants build rights; the list is shared static state holding Player
     * objects, so the listeners see a change at once.
     */
    public static ArrayList<Player> allow = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender s, Command command, String label, String[] args) {

        if(s instanceof Player){
            Player p = (Player)s;

            if(p.hasPermission(GranyKill.getMainclass().getMainperm())){
                // Leaving build mode wipes the inventory and rebuilds it with the join items, then
                // survival mode, 20 health and 20 food give a normal start.
                if(allow.contains(p)){
                    TON.playsound(Sound.LEVEL_UP, p);
                    p.getInventory().clear();
                    Itemset.setjoinitems(p);
                    p.setGameMode(GameMode.SURVIVAL);
                    p.setHealth(20);
                    p.setFoodLevel(20);
                    allow.remove(p);
                    p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getBuildoff());
                } else {
                    TON.playsound(Sound.LEVEL_UP, p);
                    // Entering clears the inventory first so normal items are not carried into
                    // creative.
                    p.getInventory().clear();
                    p.setGameMode(GameMode.CREATIVE);
                    allow.add(p);
                    p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getBuildan());
                }

            } else MSG.sendnoperm(p);

        }


        // Returning true, even for console senders, keeps Bukkit from printing the command's usage
        // text.
        return true;
    }
}
