// Stand-in for the Minecraft server's API (Bukkit 1.8.8), not the server itself.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/** An online player (no spawnable type); an op holds every permission, anyone else none. */
public class Player extends Entity implements CommandSender {

    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;
    private Player killer;

    public Player(String name, boolean op, Location location) {
        // The type is left null, so getType() gives null here, unlike Bukkit, where a player's
        // type is PLAYER.
        super(null, location);
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    /** As on a server in offline mode, the id follows from the name. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public boolean hasPermission(String permission) {
        // The permission name is ignored, unlike Bukkit, which resolves it through permission
        // defaults and attachments.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        show(message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        show("opens " + inventory);
    }

    public void closeInventory() {
        if (openInventory != null) {
            show("closes " + openInventory.getName());
            openInventory = null;
        }
    }

    public void setGameMode(GameMode mode) {
        show("game mode " + mode);
    }

    public void setHealth(double health) {
        show("health " + health);
    }

    public void setFoodLevel(int food) {
        show("food " + food);
    }

    public void teleport(Location location) {
        if (location.getWorld() == null) {
            throw new IllegalArgumentException("location has no world");
        }
        setLocation(location);
        show("teleported to " + location);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound " + sound);
    }

    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }

    @Override
    public String toString() {
        return name;
    }
}
