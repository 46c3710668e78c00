// Stand-in for the Minecraft server's classes (net.minecraft.server v1_8_R3), not the server itself.
package net.minecraft.server.v1_8_R3;

public class ScoreboardScore {

    private final ScoreboardObjective objective;
    private final String name;
    private int score;

    public ScoreboardScore(Scoreboard board, ScoreboardObjective objective, String name) {
        this.objective = objective;
        this.name = name;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "'" + name + "' = " + score + " in " + objective.getName();
    }
}
