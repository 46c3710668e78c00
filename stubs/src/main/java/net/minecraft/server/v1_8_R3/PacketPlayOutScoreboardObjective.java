// Stand-in for the Minecraft server's classes (net.minecraft.server v1_8_R3), not the server itself.
package net.minecraft.server.v1_8_R3;

/** Mode 0 creates the objective, 1 removes it; the display name is taken when it is built. */
public class PacketPlayOutScoreboardObjective implements Packet<Object> {

    private final String name;
    private final String displayName;
    private final int mode;

    public PacketPlayOutScoreboardObjective(ScoreboardObjective objective, int mode) {
        this.name = objective.getName();
        this.displayName = objective.getDisplayName();
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "objective " + name + " mode " + mode + " title " + displayName;
    }
}
