// Stand-in for the Minecraft server's API (Bukkit 1.8.8), not the server itself.
package org.bukkit.plugin;

public interface Plugin {

    void onEnable();

    void onDisable();
}
