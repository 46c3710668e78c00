// Stand-in for the Minecraft server's API (Bukkit 1.8.8), not the server itself.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class Entity {

    private final int id = Bukkit.getServer().nextEntityId();
    private final EntityType type;
    private Location location;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public int getEntityId() {
        return id;
    }

    public EntityType getType() {
        return type;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /** Prints a line of what the server shows about this entity. */
    protected void show(String text) {
        Bukkit.getServer().show(toString(), text);
    }

    @Override
    public String toString() {
        return type.name().toLowerCase() + " " + id;
    }
}
