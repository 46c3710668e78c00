/*
 * Builds a thirteen-row sidebar for one player from configured text templates and sends it
 * straight over that player's network connection. sendscoreboard reads the title and the line
 * templates from the main plugin instance. It fills in the %kills%, %tode% and %coins%
 * placeholders from that player's entries in the data file, then turns each line into a score on a
 * throwaway NMS scoreboard. The packets go out through sendPacket, which writes to the CraftBukkit
 * connection, so the server-side Bukkit scoreboard of the player is not changed. Each call
 * rebuilds everything, so it has to be called again whenever a stat or template changes.
 */
package de.elnelio.utils;

import de.elnelio.GranyKill;

import net.minecraft.server.v1_8_R3.IScoreboardCriteria;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardDisplayObjective;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardObjective;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardScore;
import net.minecraft.server.v1_8_R3.Scoreboard;
import net.minecraft.server.v1_8_R3.ScoreboardObjective;
import net.minecraft.server.v1_8_R3.ScoreboardScore;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class SC {
	
	

	
	





	/**
	 * Row order comes only from the score values set below, not from the order in which packets
	 * are sent. Two lines that end up with identical text share one scoreboard entry, so only one
	 * row shows for them, with the score from the later packet.
	 */
	public static void sendscoreboard(Player p) {
		
		// The templates are fetched fresh on every call, so edited configuration values appear the
		// next time the method runs.
		String line1 = GranyKill.getMainclass().getScline1();
		
		String line2 = GranyKill.getMainclass().getScline2();
		
		String line3 = GranyKill.getMainclass().getScline3();
		
		String line4 = GranyKill.getMainclass().getScline4();
		
		String line5 = GranyKill.getMainclass().getScline5();
		
		String line6 = GranyKill.getMainclass().getScline6();
		
		String line7 = GranyKill.getMainclass().getScline7();
		
		String line8 = GranyKill.getMainclass().getScline8();
		
		String line9 = GranyKill.getMainclass().getScline9();
		
		String line10 = GranyKill.getMainclass().getScline10();
		
		String line11 = GranyKill.getMainclass().getScline11();
		
		String line12 = GranyKill.getMainclass().getScline12();
		
		String line13 = GranyKill.getMainclass().getScline13();
		
		
		
		// A value missing from the data file for this UUID, as for a player who was online before
		// the plugin was enabled, shows as 0.
		line1 = line1.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		line2 = line2.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		line3 = line3.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		line4 = line4.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		line5 = line5.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		line6 = line6.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		line7 = line7.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		line8 = line8.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		line9 = line9.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		line10 = line10.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		line11 = line11.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		line12 = line12.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		line13 = line13.replace("%kills%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".kills")));
		
		
		
		// Each placeholder is replaced everywhere it occurs in a line, and the value is read again
		// for every line. For example, "Tode: %tode%" with 3 stored under "<uuid>.tode" becomes
		// "Tode: 3".
		line1 = line1.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		line2 = line2.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		line3 = line3.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		line4 = line4.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		line5 = line5.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		line6 = line6.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		line7 = line7.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		line8 = line8.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		line9 = line9.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		line10 = line10.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		line11 = line11.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		line12 = line12.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		line13 = line13.replace("%tode%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".tode")));
		
		

	
		// Replacing a placeholder inserts only digits, so the order of the three passes cannot
		// create a new placeholder. Any other %...% text stays as it is.
		line1 = line1.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		line2 = line2.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		line3 = line3.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		line4 = line4.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		line5 = line5.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		line6 = line6.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		line7 = line7.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		line8 = line8.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		line9 = line9.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		line10 = line10.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		line11 = line11.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		line12 = line12.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		line13 = line13.replace("%coins%" , String.valueOf(GranyKill.getMainclass().getDatafile().getInt(p.getUniqueId() + ".coins")));
		
		// A new, unregistered scoreboard serves only to build the objective and score objects that
		// the packets are made from. Nothing is kept on the server after the method returns.
		Scoreboard board = new Scoreboard();
		// The configured title is used as the objective's internal name, so every call reuses the
		// same name and the client's previous sidebar is replaced rather than added to.
		ScoreboardObjective obj = board.registerObjective(GranyKill.getMainclass().getSctitle(), IScoreboardCriteria.b);
		
		// In the scoreboard objective packet, mode 0 creates an objective on the client and mode 1
		// removes it.
		PacketPlayOutScoreboardObjective createPacket = new PacketPlayOutScoreboardObjective(obj, 0);
		PacketPlayOutScoreboardObjective removePacket = new PacketPlayOutScoreboardObjective(obj, 1);
		// Display slot 1 is the sidebar, so this packet moves the objective into the right-hand
		// sidebar.
		PacketPlayOutScoreboardDisplayObjective display = new PacketPlayOutScoreboardDisplayObjective(1, obj);
		
		obj.setDisplayName(GranyKill.getMainclass().getSctitle());
		
		// Each score's entry name is the finished line text, which is what the client shows as the
		// row.
		ScoreboardScore s01 = new ScoreboardScore(board, obj, line1);
		ScoreboardScore s02 = new ScoreboardScore(board, obj, line2);
		ScoreboardScore s03 = new ScoreboardScore(board, obj, line3);
		ScoreboardScore s04 = new ScoreboardScore(board, obj, line4);
		ScoreboardScore s05 = new ScoreboardScore(board, obj, line5);
		ScoreboardScore s06 = new ScoreboardScore(board, obj, line6);
		ScoreboardScore s07 = new ScoreboardScore(board, obj, line7);
		ScoreboardScore s08 = new ScoreboardScore(board, obj, line8);
		ScoreboardScore s09 = new ScoreboardScore(board, obj, line9);
		ScoreboardScore s010 = new ScoreboardScore(board, obj, line10);
		ScoreboardScore s011 = new ScoreboardScore(board, obj, line11);
		ScoreboardScore s012 = new ScoreboardScore(board, obj, line12);
		ScoreboardScore s013= new ScoreboardScore(board, obj, line13);
		// The sidebar sorts by score from high to low, so line1 with 13 is shown at the top and
		// line13 with 1 at the bottom.
		s01.setScore(13);
		s02.setScore(12);
		s03.setScore(11);
		s04.setScore(10);
		s05.setScore(9);
		s06.setScore(8);
		s07.setScore(7);
		s08.setScore(6);
		s09.setScore(5);
		s010.setScore(4);
		s011.setScore(3);
		s012.setScore(2);
		s013.setScore(1);
		PacketPlayOutScoreboardScore ps01 = new PacketPlayOutScoreboardScore(s01);
		PacketPlayOutScoreboardScore ps02 = new PacketPlayOutScoreboardScore(s02);
		PacketPlayOutScoreboardScore ps03 = new PacketPlayOutScoreboardScore(s03);
		PacketPlayOutScoreboardScore ps04 = new PacketPlayOutScoreboardScore(s04);
		PacketPlayOutScoreboardScore ps05 = new PacketPlayOutScoreboardScore(s05);
		PacketPlayOutScoreboardScore ps06 = new PacketPlayOutScoreboardScore(s06);
		PacketPlayOutScoreboardScore ps07 = new PacketPlayOutScoreboardScore(s07);
		PacketPlayOutScoreboardScore ps08 = new PacketPlayOutScoreboardScore(s08);
		PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
		PacketPlayOutScoreboardScore ps010 = new PacketPlayOutScoreboardScore(s010);
		PacketPlayOutScoreboardScore ps011 = new PacketPlayOutScoreboardScore(s011);
		PacketPlayOutScoreboardScore ps012 = new PacketPlayOutScoreboardScore(s012);
		PacketPlayOutScoreboardScore ps013 = new PacketPlayOutScoreboardScore(s013);
		
		// Removing first clears any objective of the same name that an earlier call sent, so the
		// create packet below builds a fresh one. The objective must exist on the client before
		// the display and score packets refer to it, hence the order remove, create, display,
		// scores.
		sendPacket(p, removePacket);
		sendPacket(p, createPacket);
		sendPacket(p, display);
		sendPacket(p, ps01);
		sendPacket(p, ps02);
		sendPacket(p, ps03);
		sendPacket(p, ps04);
		sendPacket(p, ps05);
		sendPacket(p, ps06);
		sendPacket(p, ps07);
		sendPacket(p, ps08);
		sendPacket(p, ps09);
		sendPacket(p, ps010);
		sendPacket(p, ps011);
		sendPacket(p, ps012);
		sendPacket(p, ps013);
	}
	
	
	

	/**
	 * The cast requires a CraftBukkit player, so any other Player implementation throws
	 * ClassCastException. The packet bypasses the Bukkit API and is written directly to the
	 * player's connection.
	 */
	public static void sendPacket(Player p, Packet<?> packet) {
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}
	
	

}
