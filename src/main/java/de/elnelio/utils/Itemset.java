/*
 * Puts a named sword into inventory slot 1 of the given player, based on the integer "swordlevel"
 * stored under the player's UUID in the shared data file. Levels 1 to 4 give a wooden, stone, iron
 * or diamond sword named by the matching main-class getter. Any other value, including 0 for a
 * missing entry, leaves the slot unchanged.
 */
package de.elnelio.utils;

import de.elnelio.GranyKill;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Itemset {

public static void setjoinitems(Player p) {
		
      // The level is read again for each check, and only one of the four branches matches a given
      // stored value.
      if(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".swordlevel") == 1) {
    	  ItemStack sword = new ItemStack(Material.WOOD_SWORD);
    	  ItemMeta swordmeta = sword.getItemMeta();
    	  swordmeta.setDisplayName(GranyKill.getMainclass().getSwordL1());
    	  sword.setItemMeta(swordmeta);
          // setItem replaces whatever was in index 1, which is the second hotbar slot.
          p.getInventory().setItem(1, sword);
      }
      
      if(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".swordlevel") == 2) {
    	  ItemStack stone = new ItemStack(Material.STONE_SWORD);
    	  ItemMeta stonemeta = stone.getItemMeta();
    	  stonemeta.setDisplayName(GranyKill.getMainclass().getSwordL2());
    	  stone.setItemMeta(stonemeta);
          p.getInventory().setItem(1, stone);
      }
      
      if(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".swordlevel") == 3) {
    	  ItemStack iron = new ItemStack(Material.IRON_SWORD);
    	  ItemMeta ironmeta = iron.getItemMeta();
    	  ironmeta.setDisplayName(GranyKill.getMainclass().getSwordL3());
    	  iron.setItemMeta(ironmeta);
          p.getInventory().setItem(1, iron);
      }
      
      if(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".swordlevel") == 4) {
    	  ItemStack diamond = new ItemStack(Material.DIAMOND_SWORD);
    	  ItemMeta diamondmeta = diamond.getItemMeta();
    	  diamondmeta.setDisplayName(GranyKill.getMainclass().getSwordL4());
    	  diamond.setItemMeta(diamondmeta);
          p.getInventory().setItem(1, diamond);
      }
	}
	
}
