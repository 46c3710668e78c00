// Stand-in for the Minecraft server's classes (net.minecraft.server v1_8_R3), not the server itself.
package net.minecraft.server.v1_8_R3;

/** Slot 1 is the sidebar. */
public class PacketPlayOutScoreboardDisplayObjective implements Packet<Object> {

    private final int slot;
    private final String name;

    public PacketPlayOutScoreboardDisplayObjective(int slot, ScoreboardObjective objective) {
        this.slot = slot;
        this.name = objective.getName();
    }

    @Override
    public String toString() {
        return "display slot " + slot + " objective " + name;
    }
}
