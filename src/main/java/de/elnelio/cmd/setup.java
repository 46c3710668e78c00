/*
 * Runs setup subcommands for players holding the setup permission: no arguments or "help" shows
 * the setup help, "setspawn" stores the sender's position, "setvillager" constructs a VillagerShop
 * where the sender stands, and "killvillager" toggles the sender in a static list read by
 * Mainlistener's damage handler. Any other single word, or more than one argument, gets the usage
 * text.
 */
package de.elnelio.cmd;

import de.elnelio.GranyKill;
import de.elnelio.utils.MSG;
import de.elnelio.utils.VillagerShop;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class setup implements CommandExecutor {

    /**
     * Players in this list can kill a shop villager by hitting it, while hits from others are only
     * cancelled; each killvillager call flips membership.
     */
    public static ArrayList<Player> killvillager = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender s, Command command, String label, String[] args) {

      if(s instanceof Player){

          Player p = (Player)s;

          if(p.hasPermission(GranyKill.getMainclass().getSetupperm())){

             if(args.length == 0){
                 MSG.sendsetuphelp(p);
             }
             else {
                 if(args.length == 1){
                     if(args[0].equalsIgnoreCase("help")){
                         MSG.sendsetuphelp(p);
                     }
                     else {
                         if(args[0].equalsIgnoreCase("setspawn")){
                            Location loc = p.getLocation();
                            YamlConfiguration cfg = GranyKill.getMainclass().getLocfile();
                            // The spawn is stored as separate world name, coordinate, yaw and
                            // pitch keys under SPAWN in the location file, so all six parts can be
                            // read back into a Location.
                            cfg.set("SPAWN.World", loc.getWorld().getName());
                            cfg.set("SPAWN.X", loc.getX());
                             cfg.set("SPAWN.Y", loc.getY());
                             cfg.set("SPAWN.Z", loc.getZ());
                             cfg.set("SPAWN.Yaw", loc.getYaw());
                             cfg.set("SPAWN.Pitch", loc.getPitch());

                             // Both confirmations are sent only after the save succeeds; on
                             // IOException only a stack trace is printed and the sender gets no
                             // message, though the values stay set in memory.
                             try {
                                 cfg.save(GranyKill.getMainclass().getLocfilemeta());
                                 MSG.sendsetspawn(p);
                                 MSG.sendsetspawnconsole();
                             } catch (IOException e) {
                                 e.printStackTrace();
                             }
                         }
                         else {
                             if(args[0].equalsIgnoreCase("setvillager")){
                                 new VillagerShop(p.getLocation());
                                 p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getVillagershoperstellt());
                             }

                             else {
                                if(args[0].equalsIgnoreCase("killvillager")){
                                    if(killvillager.contains(p)){

                                        p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getKillvillageroff());
                                        killvillager.remove(p);
                                    } else {

                                        p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getKillvillageran());
                                        killvillager.add(p);
                                    }
                                } else {
                                    MSG.sendusage(p, "setup");
                                }

                             }
                         }
                     }

                 }
                 else {
                     MSG.sendusage(p, "setup");
                 }

             }

          }

      }

        return true;
    }
}
