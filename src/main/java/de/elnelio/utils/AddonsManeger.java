/*
 * Reads and writes the YAML file plugins/Addons/addons.yml. Every static method loads a new
 * YamlConfiguration from disk, so no state is kept between calls. Each setter saves right after
 * its change, and loadaddons only prints a console notice when all three checked Addons keys are
 * absent.
 */
package de.elnelio.utils;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class AddonsManeger {


	File addonsfilemeta = new File("plugins//Addons//addons.yml");
	YamlConfiguration addonsfile = YamlConfiguration.loadConfiguration(addonsfilemeta);

    public static void loadaddons() {
    	final String prefix = "§4Addons §8> §r";
    	File addonsfilemeta = new File("plugins//Addons//addons.yml");
    	YamlConfiguration addonsfile = YamlConfiguration.loadConfiguration(addonsfilemeta);
        // getString returns null for a missing path, so the notice shows only if none of multicmd,
        // prefix or gamesetup exists. One present key is enough to suppress it.
        if(addonsfile.getString("Addons.multicmd") == null && addonsfile.getString("Addons.prefix") == null && addonsfile.getString("Addons.gamesetup") == null) {
            Bukkit.getConsoleSender().sendMessage(prefix + "§8------------------------------");
            Bukkit.getConsoleSender().sendMessage(prefix + "§4Es wurde keine Addons geladen!");
            Bukkit.getConsoleSender().sendMessage(prefix + "§8------------------------------");
            Bukkit.getConsoleSender().sendMessage(prefix + "§7Alle nachichten vom Addonssystem kannst du nicht umstellen!");
            Bukkit.getConsoleSender().sendMessage(prefix + "§8------------------------------");
        }

    }
    
	/**
	 * Sets the value on the configuration loaded within this call and writes it to the file.
	 */
	public static void setString(String path , String value) {
    	// Reloading before the set keeps the other keys already on disk, and save then rewrites
    	// the whole file with the one changed path.
    	File addonsfilemeta = new File("plugins//Addons//addons.yml");
    	YamlConfiguration addonsfile = YamlConfiguration.loadConfiguration(addonsfilemeta);
    	addonsfile.set(path , value);
		try {
			addonsfile.save(addonsfilemeta);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This works the same way as setString but stores an int, so YAML keeps it as a number and not
	 * as a quoted string.
	 */
	public static void setint(String path , int value) {
    	File addonsfilemeta = new File("plugins//Addons//addons.yml");
    	YamlConfiguration addonsfile = YamlConfiguration.loadConfiguration(addonsfilemeta);
    	addonsfile.set(path , value);
		try {
			addonsfile.save(addonsfilemeta);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This writes back exactly what it just loaded, so changes held in other configuration objects
	 * are not included.
	 */
	public static void savefile() {
    	File addonsfilemeta = new File("plugins//Addons//addons.yml");
    	YamlConfiguration addonsfile = YamlConfiguration.loadConfiguration(addonsfilemeta);
		try {
			addonsfile.save(addonsfilemeta);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
