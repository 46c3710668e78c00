/*
 * Handles the coins command for players with the main permission: "set <player> <amount>"
 * overwrites a balance, "give <player> <amount>" adds to it, and "show <player>" prints it.
 * Balances live in the shared data file under "<uuid>.coins", and set and give write the value and
 * then save the file to disk at once. Target players must be online and are looked up by name, and
 * each malformed form of the command gets the configured usage text.
 */
package de.elnelio.cmd;

import de.elnelio.GranyKill;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class coins implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {

        if (commandSender instanceof Player) {

            Player user = (Player) commandSender;

            if (user.hasPermission(GranyKill.getMainclass().getMainperm())) {

                // Three arguments select set or give, two select show, and any other count gets
                // the usage text. A sender lacking the permission gets no reply at all.
                if (args.length == 3) {

                    if (args[0].equalsIgnoreCase("set")) {

                        Player t = Bukkit.getPlayer(args[1]);

                        // Bukkit.getPlayer returns null for a name with no online player; the
                        // reply fills %p% with the typed name.
                        if (t == null) {

                            String msg = GranyKill.getMainclass().getPlayernotonline();
                            msg = msg.replace("%p%", args[1]);
                            user.sendMessage(GranyKill.getMainclass().getPrefix() + msg);

                        } else {
                            //Spieler ist Online
                            int coins;
                            try {
                                // Text like "abc" or a number beyond int range throws
                                // NumberFormatException, caught below, so nothing is written.
                                // Negative values parse and are stored as they are.
                                coins = Integer.parseInt(args[2]);
                                GranyKill.getMainclass().getDatafile().set(t.getUniqueId() + ".coins", coins);


                                String msg = GranyKill.getMainclass().getSet_coinsset();
                                msg = msg.replace("%p%", t.getName());
                                // The reply echoes the typed text, not the parsed number.
                                msg = msg.replace("%coins%", args[2]);
                                user.sendMessage(GranyKill.getMainclass().getPrefix() + msg);


                                try {
                                    // The save writes the whole data file; a failure is only
                                    // printed to the log, while the in-memory value and the reply
                                    // already sent remain.
                                    GranyKill.getMainclass().getDatafile().save(GranyKill.getMainclass().getDatafilemeta());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            } catch (NumberFormatException ex) {
                                user.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSet_notint());
                            }

                        }

                    } else {
                        if (args[0].equalsIgnoreCase("give")) {

                            Player t = Bukkit.getPlayer(args[1]);
                            if (t == null) {
                                String msg = GranyKill.getMainclass().getPlayernotonline();
                                msg = msg.replace("%p%", args[1]);
                                user.sendMessage(GranyKill.getMainclass().getPrefix() + msg);
                            } else {
                                //Spieler ist Online
                                int givecoins;
                                try {
                                    givecoins = Integer.parseInt(args[2]);
                                    // getInt yields 0 for a missing key, so a player with no
                                    // stored balance simply receives the given amount. Example:
                                    // with 30 stored, "give <name> 40" stores 70, and "give <name>
                                    // -50" would store -20.
                                    int coins = GranyKill.getMainclass().getDatafile().getInt(t.getUniqueId() + ".coins");
                                    coins = coins + givecoins;
                                    GranyKill.getMainclass().getDatafile().set(t.getUniqueId() + ".coins", coins);


                                    String msg = GranyKill.getMainclass().getSet_givecoins();
                                    msg = msg.replace("%p%", t.getName());
                                    msg = msg.replace("%coins%", args[2]);
                                    user.sendMessage(GranyKill.getMainclass().getPrefix() + msg);


                                    try {
                                        GranyKill.getMainclass().getDatafile().save(GranyKill.getMainclass().getDatafilemeta());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                } catch (NumberFormatException ex) {
                                    user.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSet_notint());
                                }


                            }


                        } else {
                            user.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getUsagecoins());
                        }
                    }

                } else {
                    if (args.length == 2) {
                        if (args[0].equalsIgnoreCase("show")) {


                            Player t = Bukkit.getPlayer(args[1]);

                            if (t == null) {
                                String msg = GranyKill.getMainclass().getPlayernotonline();
                                msg = msg.replace("%p%", args[1]);
                                user.sendMessage(GranyKill.getMainclass().getPrefix() + msg);
                            } else {
                                //Spieler ist Online


                                String coins = String.valueOf(GranyKill.getMainclass().getDatafile().getInt(t.getUniqueId() + ".coins"));




                                String msg = GranyKill.getMainclass().getCoins_showcoins();
                                msg = msg.replace("%p%", t.getName());
                                msg = msg.replace("%coins%", coins);
                                user.sendMessage(GranyKill.getMainclass().getPrefix() + msg);


                            }


                        } else {
                            user.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getUsagecoins());
                        }
                    } else {
                        user.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getUsagecoins());
                    }
                }

            }
        }
        return true;
    }
}
