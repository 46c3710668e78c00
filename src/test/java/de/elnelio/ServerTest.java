package de.elnelio;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts GranyKill in a fresh stand-in server, as a server loads it (plugin.yml, onEnable), in a
 * working folder with no plugins/ folder. Each server loads its own copy of the plugin's classes,
 * so static state does not pass from one test to the next.
 */
abstract class ServerTest {

    static final String P = "§8▌ §4GranyKill §8☆ ";

    CraftServer server;

    @BeforeEach
    void firstStart() throws Exception {
        delete(new File("plugins"));
        start();
    }

    /** A new server in the same folder; the given lines run before it enables the plugin. */
    void start(String... before) throws Exception {
        server = new CraftServer();
        run(before);
        server.load(new File(GranyKill.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
    }

    /** Runs typed lines and returns what the server printed meanwhile. */
    String run(String... lines) {
        int from = server.getLog().size();
        for (String line : lines) {
            server.run(line);
        }
        return String.join("\n", server.getLog().subList(from, server.getLog().size()));
    }

    static YamlConfiguration file(String name) {
        return YamlConfiguration.loadConfiguration(new File("plugins/Cranykill/" + name));
    }

    /** The value stored in data.sql on disk for a player. */
    static int data(String player, String key) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + player).getBytes(StandardCharsets.UTF_8));
        return file("data.sql").getInt(id + "." + key);
    }

    static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
