/*
 * Teleports a player to a spawn point stored in the location file under the SPAWN keys.
 */
package de.elnelio.utils;

import de.elnelio.GranyKill;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class TP {
	
	
	public static void tp_spawn(Player p) {
		
		
		
		
		// Any exception from the config lookups, the teleport, the sound or the message ends up in
		// the catch below.
		try {
			FileConfiguration cfg = GranyKill.getMainclass().getLocfile();
			World world = Bukkit.getWorld(cfg.getString("SPAWN.World"));
			double x = cfg.getDouble("SPAWN.X");
			double y =cfg.getDouble("SPAWN.Y");
			double z = cfg.getDouble("SPAWN.Z");
			// Yaw and pitch are read as doubles and narrowed to the float that Location takes.
			float yaw = (float ) cfg.getDouble("SPAWN.Yaw");
			float pitch = (float) cfg.getDouble("SPAWN.Pitch");
			Location loc = new Location(world, x, y, z, yaw, pitch);
			p.teleport(loc);
			
			// This plays, and the message is sent, only if the teleport call returned without throwing.
			TON.playsound(Sound.FIREWORK_BLAST, p);
			MSG.sendtpspawn(p);
			
		}catch (Exception e1){
			// On failure, only holders of the main permission get feedback, an anvil sound. Other
			// players get nothing.
			if(p.hasPermission(GranyKill.getMainclass().getMainperm())) {
				TON.playsound(Sound.ANVIL_BREAK, p);
			}
	}
	
	
	}
	
}
