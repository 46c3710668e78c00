/*
 * Checks the plugin's start-up. A first start writes default files and logs what it registered. A
 * later start reads edited messages back with each "&" turned into "§". AddonsManeger writes
 * values to addons.yml. Spawn filtering cancels a zombie but lets a villager in.
 */
package de.elnelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

import de.elnelio.utils.AddonsManeger;

class PluginTest extends ServerTest {

    @Test
    void firstStartWritesDefaultsAndAnnouncesItself() {
        // A first start writes these five files to plugins/Cranykill, and addons.yml to
        // plugins/Addons.
        for (String name : new String[] {"perms.yml", "messages.yml", "scoreboard.yml", "config.yml", "shop.yml"}) {
            assertTrue(new File("plugins/Cranykill/" + name).isFile(), name);
        }
        assertTrue(new File("plugins/Addons/addons.yml").isFile());
        assertEquals("granykill.use", file("perms.yml").getString("Mainpermission"));
        assertEquals(100, file("config.yml").getInt("Scoreboard-time-in-ticks"));
        assertEquals("&cDu hast nicht genug geld!", file("shop.yml").getString("nomoney"));
        // getLog holds every line since the server was created, including those from onEnable.
        String log = String.join("\n", server.getLog());
        assertTrue(log.contains("console: §4Addons §8> §r§4Es wurde keine Addons geladen!"));
        assertTrue(log.contains("console: " + P + "§aDas Plugin wurde aktiviert!"));
        // Four commands and six event listeners are announced, and /coins exactly once.
        assertEquals(1, count(log, "§8Der Command §4/coins §8wurde registriert!"));
        assertEquals(4, count(log, "wurde registriert!"));
        assertEquals(6, count(log, "console: " + P + "§8Es wurde ein §aEvent §8registriert!"));
    }

    @Test
    void laterStartReadsTheFilesAndTurnsEveryAmpersandIntoColourCode() throws Exception {
        YamlConfiguration messages = file("messages.yml");
        // Each "&" becomes "§", even the lone "&" followed by a space in "An & aus".
        messages.set("PREFIX", "&b[GK] ");
        messages.set("Plugin-aktive", "&eAn & aus");
        messages.save(new File("plugins/Cranykill/messages.yml"));
        start("join Alex op", "join Sam");
        String log = String.join("\n", server.getLog());
        assertTrue(log.contains("console: §b[GK] §eAn § aus"));
        // Alex joined as op before the plugin was enabled and also receives the enable message.
        // Sam, without op, does not.
        assertTrue(log.contains("Alex: §b[GK] §eAn § aus"));
        assertFalse(log.contains("Sam: §b[GK]"));
    }

    @Test
    void addonValuesReachTheFileAndStopTheWarning() throws Exception {
        // These calls go to the test's own AddonsManeger class and write addons.yml at once, as
        // the reload below shows. With values present, the next start no longer warns that no
        // addons were loaded.
        AddonsManeger.setString("Addons.prefix", "&a");
        AddonsManeger.setint("Addons.multicmd", 2);
        YamlConfiguration addons = YamlConfiguration.loadConfiguration(new File("plugins/Addons/addons.yml"));
        assertEquals("&a", addons.getString("Addons.prefix"));
        assertEquals(2, addons.getInt("Addons.multicmd"));
        start();
        assertFalse(String.join("\n", server.getLog()).contains("Addons geladen"));
    }

    @Test
    void onlyPlayersAndVillagersSpawn() {
        // The cancelled zombie still used up id 1 before its event fired, so the villager gets id
        // 2.
        assertEquals("world: EntitySpawnEvent cancelled", run("spawn zombie"));
        assertEquals("world: villager 2 (id 2) spawns at world 0.0 64.0 0.0 0.0 0.0", run("spawn villager"));
    }
}
