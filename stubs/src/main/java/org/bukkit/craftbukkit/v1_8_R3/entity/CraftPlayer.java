// Stand-in for the Minecraft server's API (Bukkit 1.8.8), not the server itself.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.Packet;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/** The server's player; here its handle and its connection are the player itself. */
public class CraftPlayer extends Player {

    public final CraftPlayer playerConnection = this;

    public CraftPlayer(String name, boolean op, Location location) {
        super(name, op, location);
    }

    public CraftPlayer getHandle() {
        return this;
    }

    public void sendPacket(Packet<?> packet) {
        show("packet " + packet);
    }
}
