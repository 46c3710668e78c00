/*
 * Answers the granykill command: a player with the main permission who types exactly "help" gets
 * the help text, any other argument or count gets the usage text, and a player without the
 * permission gets the no-permission message.
 */
package de.elnelio.cmd;

import de.elnelio.GranyKill;
import de.elnelio.utils.MSG;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class granykill implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command command, String label, String[] args) {

        if (s instanceof Player) {
            Player p = (Player) s;
            if (p.hasPermission(GranyKill.getMainclass().getMainperm())) {
                if (args.length == 1) {
                    if (args[0].equalsIgnoreCase("help")) {
                        MSG.sendhelp(p);
                    } else {
                        MSG.sendusage(p, "granykill");
                    }
                } else {
                    MSG.sendusage(p, "granykill");
                }
            } else {
                MSG.sendnoperm(p);
            }

        }

        // Console senders get nothing; returning true stops Bukkit's own usage output.
        return true;
    }
}
