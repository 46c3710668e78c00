/*
 * Sends player and console messages whose text comes from getters on the main plugin instance,
 * most of them with the configured prefix in front. The two static fields are computed once, when
 * the class is first initialized. After that they do not pick up changed text, while the methods
 * read the getters again on every call.
 */
package de.elnelio.utils;

import de.elnelio.GranyKill;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class MSG {

	/**
	 * This is fixed at class initialization, so a later change to the prefix or the no-permission
	 * text does not reach sendnoperm.
	 */
	final static String noperm = GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getNoperm();
	final static String plugin_aktive = GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getPlugin_aktive();
	
	/**
	 * Sends eleven help lines in a fixed order, each with its own prefix.
	 */
	public static void sendhelp(Player p) {
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getHelp_line1());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getHelp_line2());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getHelp_line3());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getHelp_line4());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getHelp_line5());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getHelp_line6());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getHelp_line7());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getHelp_line8());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getHelp_line9());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getHelp_line10());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getHelp_line11());
	}
	
	public static void sendsetuphelp(Player p) {
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSetup_line1());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSetup_line2());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSetup_line3());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSetup_line4());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSetup_line5());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSetup_line6());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSetup_line7());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSetup_line8());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSetup_line9());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSetup_line10());
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSetup_line11());
	}
	
	public static void sendnoperm(Player p) {
		p.sendMessage(noperm);
	}
	
	/**
	 * replace changes every %cmd%. For example, "Use: /%cmd%" with cmd "spawn" becomes "Use:
	 * /spawn".
	 */
	public static void sendusage(Player p, String cmd) {
		String usage =  GranyKill.getMainclass().getUsage();
		usage = usage.replace("%cmd%", cmd);
		
		p.sendMessage(GranyKill.getMainclass().getPrefix() + usage);
	}
	
	public static void sendPluginaktiveconsole() {
		Bukkit.getConsoleSender().sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getPlugin_aktive());
	}
	
	/**
	 * Only online players that hold the main permission get the message, and the console is
	 * handled separately by sendPluginaktiveconsole.
	 */
	public static void sendPluginaktiveplayer() {
	      for(Player ps : Bukkit.getOnlinePlayers()) {
	      	  if(ps.hasPermission(GranyKill.getMainclass().getMainperm())) {
	      		ps.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getPlugin_aktive());
	          }
	      }
	}
	
	public static void sendsetspawn(Player p) {
		p.sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getSetspawn());
	}
	
	/**
	 * Unlike sendsetspawn, this console version sends the text without the prefix.
	 */
	public static void sendsetspawnconsole() {
		Bukkit.getConsoleSender().sendMessage(GranyKill.getMainclass().getSetspawn());
	}
	
	/**
	 * No prefix is added here.
	 */
	public static void sendtpspawn(Player p) {
		p.sendMessage(GranyKill.getMainclass().getTpspawn());
	}
}
