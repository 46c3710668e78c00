/*
 * Spawns a named villager that can barely move, at a given location.
 */
package de.elnelio.utils;

import de.elnelio.GranyKill;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class VillagerShop {

	/**
	 * This is read once, when the class is first initialised, so later changes to the configured
	 * name do not reach new villagers. It also requires the main instance to exist by then.
	 */
	public static final String VILLAGER_NAME = GranyKill.getMainclass().getVillagernamecfg();

	public VillagerShop(Location loc) {
		Villager vill = (Villager) loc.getWorld().spawnEntity(loc, EntityType.VILLAGER);
		vill.setCustomName(VILLAGER_NAME);
		vill.setCustomNameVisible(true);
		// A slowness amplifier of 500 for Integer.MAX_VALUE ticks keeps the villager effectively
		// in place.
		vill.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 500));
	}



}
