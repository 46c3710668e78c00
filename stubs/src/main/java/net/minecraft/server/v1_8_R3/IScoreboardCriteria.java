// Stand-in for the Minecraft server's classes (net.minecraft.server v1_8_R3), not the server itself.
package net.minecraft.server.v1_8_R3;

public class IScoreboardCriteria {

    /** The dummy criteria: scores change only when set. */
    public static final IScoreboardCriteria b = new IScoreboardCriteria();
}
