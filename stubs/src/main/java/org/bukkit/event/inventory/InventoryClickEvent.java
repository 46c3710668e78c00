// Stand-in for the Minecraft server's API (Bukkit 1.8.8), not the server itself.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A click on one slot of an open inventory; a slot past its size is outside it. */
public class InventoryClickEvent extends Event {

    private final Player who;
    private final Inventory inventory;
    private final int slot;

    public InventoryClickEvent(Player who, Inventory inventory, int slot) {
        this.who = who;
        this.inventory = inventory;
        this.slot = slot;
    }

    public Player getWhoClicked() {
        return who;
    }

    public Inventory getClickedInventory() {
        return inventory;
    }

    public InventoryType.SlotType getSlotType() {
        return slot >= 0 && slot < inventory.getSize() ? InventoryType.SlotType.CONTAINER : InventoryType.SlotType.OUTSIDE;
    }

    public ItemStack getCurrentItem() {
        return getSlotType() == InventoryType.SlotType.CONTAINER ? inventory.getItem(slot) : null;
    }
}
