// Stand-in for the Minecraft server's API (Bukkit 1.8.8), not the server itself.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;
import org.bukkit.event.entity.EntitySpawnEvent;

public class World {

    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Fires EntitySpawnEvent; a cancelled spawn leaves the entity out of the world. */
    public Entity spawnEntity(Location loc, EntityType type) {
        Entity entity = type == EntityType.VILLAGER ? new Villager(loc) : new Entity(type, loc);
        if (!Bukkit.getServer().call(new EntitySpawnEvent(entity), name).isCancelled()) {
            Bukkit.getServer().add(entity);
        }
        return entity;
    }
}
