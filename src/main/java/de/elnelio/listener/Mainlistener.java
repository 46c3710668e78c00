/*
 * Handles the player lifecycle and the shop villager. On join it sets a prefixed join message,
 * seeds missing stats in the data file, saves it, hands out the join items and teleports to spawn;
 * on quit it sets the quit message. Right-clicking a villager named VillagerShop.VILLAGER_NAME
 * opens the shop window whose items Invlistener matches by display name, and hitting such a
 * villager is blocked unless the attacker is in setup.killvillager.
 */
package de.elnelio.listener;

import de.elnelio.GranyKill;
import de.elnelio.cmd.setup;
import de.elnelio.utils.Itemset;
import de.elnelio.utils.TP;
import de.elnelio.utils.VillagerShop;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Mainlistener implements Listener {

    @EventHandler
    public void on(PlayerJoinEvent e){

        String msg = GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getJoinmsg();
        msg = msg.replace("%p%", e.getPlayer().getName());
        e.setJoinMessage(msg);

        YamlConfiguration cfg = GranyKill.getMainclass().getDatafile();
        // Each default is written only when its key is absent, so returning players keep kills,
        // tode, coins and swordlevel; a first join starts at 0, 0, 0 and level 1.
        if(cfg.getString(e.getPlayer().getUniqueId() + ".kills") == null)
            cfg.set(e.getPlayer().getUniqueId() + ".kills",0);
        if(cfg.getString(e.getPlayer().getUniqueId() + ".tode") == null)
            cfg.set(e.getPlayer().getUniqueId() + ".tode",0);
        if(cfg.getString(e.getPlayer().getUniqueId() + ".coins") == null)
            cfg.set(e.getPlayer().getUniqueId() + ".coins",0);
        if(cfg.getString(e.getPlayer().getUniqueId() + ".swordlevel") == null)
            cfg.set(e.getPlayer().getUniqueId() + ".swordlevel",1);


        // The name is overwritten on every join, so the file follows a name change for the same
        // UUID.
        cfg.set(e.getPlayer().getUniqueId() + ".Name", e.getPlayer().getName());


        try {
            cfg.save(GranyKill.getMainclass().getDatafilemeta());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The save comes first and its failure is only logged, so the player still gets items and
        // the spawn teleport.
        Itemset.setjoinitems(e.getPlayer());
        TP.tp_spawn(e.getPlayer());
    }

    @EventHandler
    public void on(PlayerQuitEvent e){
        String msg = GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getQuitmsg();
        msg = msg.replace("%p%",e.getPlayer().getName());
        e.setQuitMessage(msg);

    }

    @EventHandler
    public void on(PlayerInteractEntityEvent e){
        if(!(e.getRightClicked() instanceof Villager)) return;
        Villager vill = (Villager)e.getRightClicked();
        if(!(VillagerShop.VILLAGER_NAME.equals(vill.getCustomName()))) return;
        // Cancelling suppresses the villager's own trade window so only the custom shop opens.
        e.setCancelled(true);

        // 27 slots are three rows of nine: slot 4 is the middle of the top row, and slots 10, 12,
        // 14 and 16 spread the four swords across the middle row. The title must equal
        // VILLAGER_NAME for Invlistener to react.
        Inventory inv = Bukkit.createInventory(null, 27, VillagerShop.VILLAGER_NAME);
        Player p = e.getPlayer();

        ItemStack newinv = new ItemStack(Material.ENDER_PEARL);
        ItemMeta newinvmeta = newinv.getItemMeta();
        newinvmeta.setDisplayName("§bNeues Inventar §8(§410 Coins§8)");
        newinv.setItemMeta(newinvmeta);

        ItemStack wood = new ItemStack(Material.WOOD_SWORD);
        ItemMeta woodmeta = wood.getItemMeta();
        woodmeta.setDisplayName("§8Level §41 §8(§40 Coins§8)");
        wood.setItemMeta(woodmeta);

        ItemStack iron = new ItemStack(Material.IRON_SWORD);
        ItemMeta ironmeta = iron.getItemMeta();
        ironmeta.setDisplayName("§8Level §43 §8(§480 Coins§8)");
        iron.setItemMeta(ironmeta);

        ItemStack stone = new ItemStack(Material.STONE_SWORD);
        ItemMeta stonemeta = stone.getItemMeta();
        stonemeta.setDisplayName("§8Level §42 §8(§440 Coins§8)");
        stone.setItemMeta(stonemeta);

        ItemStack diamond = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta diamondmeta = diamond.getItemMeta();
        diamondmeta.setDisplayName("§8Level §44 §8(§4120 Coins§8)");
        diamond.setItemMeta(diamondmeta);

        inv.setItem(4, newinv);
        inv.setItem(10, wood);
        inv.setItem(12, stone);
        inv.setItem(14, iron);
        inv.setItem(16, diamond);

        p.openInventory(inv);

    }

    @EventHandler
    public void on(EntityDamageByEntityEvent e){
        if(e.getEntity() instanceof Villager){
            Villager vill = (Villager)e.getEntity();
            if(!(VillagerShop.VILLAGER_NAME.equals(vill.getCustomName()))) return;
            // Any damage to a shop villager is cancelled, including damage from non-players; a
            // player in the killvillager list kills it outright by setting its health to 0.
            e.setCancelled(true);
            if(!(e.getDamager() instanceof Player)) return;
            e.setCancelled(true);
            Player p = (Player)e.getDamager();
            if(setup.killvillager.contains(p)){
                p.sendMessage(GranyKill.getMainclass().getPrefix()+ GranyKill.getMainclass().getShopremove());
                vill.setHealth(0);
            }


        }
    }

}
