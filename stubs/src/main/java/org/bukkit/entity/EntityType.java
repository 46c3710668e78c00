// Stand-in for the Minecraft server's API (Bukkit 1.8.8), not the server itself.
package org.bukkit.entity;

public enum EntityType {
    VILLAGER, ZOMBIE, SKELETON, CREEPER, SPIDER, PIG, COW
}
