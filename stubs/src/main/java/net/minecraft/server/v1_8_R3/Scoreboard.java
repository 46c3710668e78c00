// Stand-in for the Minecraft server's classes (net.minecraft.server v1_8_R3), not the server itself.
package net.minecraft.server.v1_8_R3;

public class Scoreboard {

    public ScoreboardObjective registerObjective(String name, IScoreboardCriteria criteria) {
        return new ScoreboardObjective(name);
    }
}
