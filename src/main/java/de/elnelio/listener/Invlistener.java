/*
 * Turns clicks in the villager shop window into purchases. Mainlistener opens a window titled
 * VillagerShop.VILLAGER_NAME whose items carry level and price in their display names. This
 * handler recognises the clicked item by that exact name, checks the coin balance in the data
 * file, writes the new sword level or balance under the player's UUID, saves the file and closes
 * the window. The name strings here must stay identical to those Mainlistener sets, or the click
 * is just cancelled and nothing else happens.
 */
package de.elnelio.listener;

import de.elnelio.GranyKill;
import de.elnelio.utils.Itemset;
import de.elnelio.utils.VillagerShop;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class Invlistener implements Listener {

    @EventHandler
    public void on(InventoryClickEvent e) {

        if (!(e.getWhoClicked() instanceof Player))
            return;
        Player p = (Player) e.getWhoClicked();

        // Only a real, non-air item in a container slot passes, and the title check limits this to
        // the shop window rather than the player's own inventory below it.
        if (e.getSlotType() != InventoryType.SlotType.CONTAINER)
            return;
        if (e.getCurrentItem() == null)
            return;
        if (e.getCurrentItem().getType().equals(Material.AIR))
            return;
        if (!(e.getClickedInventory().getName().equals(VillagerShop.VILLAGER_NAME)))
            return;

        // Cancelling keeps the item from moving out of the shop, whichever branch follows.
        e.setCancelled(true);


        // Level 1 is free, and is saved like every other purchase.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8Level §41 §8(§40 Coins§8)")) {
            // Level 1 costs nothing and is set whatever the current level is, so a player can
            // return to it from a higher sword.
            GranyKill.getMainclass().getDatafile().set(p.getUniqueId() + ".swordlevel", 1);
            p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getKaufok());
            try {
                GranyKill.getMainclass().getDatafile().save(GranyKill.getMainclass().getDatafilemeta());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            p.closeInventory();
        }

        if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8Level §42 §8(§440 Coins§8)")) {

            int coins = GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins");
            if (coins >= 40) {
                // Only an equal stored level is refused; any other level, higher or lower, is
                // overwritten. Example: 100 coins at level 1 buying this tier leave 60 coins and
                // level 2, while 35 coins get the nomoney message.
                if (!(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".swordlevel") == 2)) {
                    coins = coins - 40;
                    GranyKill.getMainclass().getDatafile().set(p.getUniqueId() + ".swordlevel", 2);
                    GranyKill.getMainclass().getDatafile().set(p.getUniqueId() + ".coins", coins);
                    p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getKaufok());
                    try {
                        GranyKill.getMainclass().getDatafile().save(GranyKill.getMainclass().getDatafilemeta());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    p.closeInventory();
                } else p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getBuyalan());

            } else p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getNomoney());
            // The level already held gets bereits_gekauft, too few coins nomoney; the shop closes.
            p.closeInventory();

        }

        if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8Level §43 §8(§480 Coins§8)")) {

            int coins = GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins");
            if (coins >= 80) {
                if (!(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".swordlevel") == 3)) {
                    // The price 80 here must match the one written into the display name, since
                    // that name is only text.
                    coins = coins - 80;
                    GranyKill.getMainclass().getDatafile().set(p.getUniqueId() + ".swordlevel", 3);
                    GranyKill.getMainclass().getDatafile().set(p.getUniqueId() + ".coins", coins);
                    p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getKaufok());
                    try {
                        GranyKill.getMainclass().getDatafile().save(GranyKill.getMainclass().getDatafilemeta());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    p.closeInventory();
                } else p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getBuyalan());

            } else p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getNomoney());
            p.closeInventory();

        }

        if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8Level §44 §8(§4120 Coins§8)")) {
            int coins = GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins");
            if (coins >= 120) {
                if (!(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".swordlevel") == 4)) {
                    // The deduction uses the same 120 as the check, so a player with exactly 120
                    // coins ends with a stored balance of 0.
                    coins = coins - 120;
                    GranyKill.getMainclass().getDatafile().set(p.getUniqueId() + ".swordlevel", 4);
                    GranyKill.getMainclass().getDatafile().set(p.getUniqueId() + ".coins", coins);
                    p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getKaufok());
                    try {
                        GranyKill.getMainclass().getDatafile().save(GranyKill.getMainclass().getDatafilemeta());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    p.closeInventory();
                } else p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getBuyalan());

            } else p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getNomoney());
            p.closeInventory();
        }

        if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§bNeues Inventar §8(§410 Coins§8)")) {

            int coins = GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins");
            // The new inventory has no level check and can be bought repeatedly; it empties the
            // player's inventory and refills it with the join items before the reduced balance is
            // stored.
            if (coins >= 10) {
                coins = coins - 10;
                p.getInventory().clear();
                Itemset.setjoinitems(p);
                GranyKill.getMainclass().getDatafile().set(p.getUniqueId() + ".coins", coins);
                p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getKaufok());
                try {
                    GranyKill.getMainclass().getDatafile().save(GranyKill.getMainclass().getDatafilemeta());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                p.closeInventory();
            } else {
                p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getNomoney());
                p.closeInventory();
            }

        }


    }
}
