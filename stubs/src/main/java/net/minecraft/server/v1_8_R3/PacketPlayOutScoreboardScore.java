// Stand-in for the Minecraft server's classes (net.minecraft.server v1_8_R3), not the server itself.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardScore implements Packet<Object> {

    private final String score;

    public PacketPlayOutScoreboardScore(ScoreboardScore score) {
        this.score = score.toString();
    }

    @Override
    public String toString() {
        return "score " + score;
    }
}
