// Stand-in for the Minecraft server's API (Bukkit 1.8.8), not the server itself.
package org.bukkit;

public enum Material {
    AIR, WOOD_SWORD, STONE_SWORD, IRON_SWORD, DIAMOND_SWORD, ENDER_PEARL
}
