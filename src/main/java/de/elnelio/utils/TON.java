/*
 * Plays a sound for one player at their location, volume 1, pitch 1.
 */
package de.elnelio.utils;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class TON {
	
	public static void playsound(Sound sound, Player p ) {
		p.playSound(p.getLocation(), sound, 1f, 1f);
	}

}
