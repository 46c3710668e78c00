// Stand-in for the Minecraft server's classes (net.minecraft.server v1_8_R3), not the server itself.
package net.minecraft.server.v1_8_R3;

/** A packet to a client; its toString says what it carries. */
public interface Packet<T> {
}
