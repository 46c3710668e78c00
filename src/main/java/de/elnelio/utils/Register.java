/*
 * Registers listeners and command executors with Bukkit against the main plugin instance, and logs
 * a configured console line after each one.
 */
package de.elnelio.utils;

import de.elnelio.GranyKill;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;

public class Register {
	
	public static void registerevent(Listener listener) {
		Bukkit.getPluginManager().registerEvents(listener, GranyKill.getMainclass());
		Bukkit.getConsoleSender().sendMessage(GranyKill.getMainclass().getPrefix() + GranyKill.getMainclass().getInformation_registerevent());
	}
	
	public static void registercmd(String cmd, CommandExecutor commandExecutor) {
	    String msg = GranyKill.getMainclass().getInformation_registercmd();
	    msg = msg.replace("%cmd%", cmd);
		// getCommand returns null for a command not declared in plugin.yml, so cmd must be
		// declared there or setExecutor fails.
		GranyKill.getMainclass().getCommand(cmd).setExecutor(commandExecutor);
		Bukkit.getConsoleSender().sendMessage(GranyKill.getMainclass().getPrefix() + msg);
	}
}
