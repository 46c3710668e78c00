// Stand-in for the Minecraft server's API (Bukkit 1.8.8), not the server itself.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class Villager extends Entity {

    private String customName;

    public Villager(Location location) {
        super(EntityType.VILLAGER, location);
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
        show("named " + name);
    }

    public void setCustomNameVisible(boolean visible) {
    }

    public void addPotionEffect(PotionEffect effect) {
        show("effect " + effect);
    }

    /** Health 0 kills the villager: it leaves the world. */
    public void setHealth(double health) {
        if (health <= 0) {
            Bukkit.getServer().remove(this);
        }
    }
}
