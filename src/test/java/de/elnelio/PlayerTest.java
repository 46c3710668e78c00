/*
 * Checks what the plugin does across a player's life: joining stores data, gives the sword and
 * moves the player to the spawn; quitting is announced; a kill pays the killer and respawns the
 * victim; and each player gets a scoreboard of their own as packets. Tests set things up through
 * typed lines, or by writing loc.yml or config.yml and then calling start, which enables the
 * plugin again in the same folder so that it reads those files.
 */
package de.elnelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class PlayerTest extends ServerTest {

    @Test
    void joinStoresMissingDataGivesTheSwordAndSoundsTheMissingSpawn() {
        String out = run("join Alex op", "join Sam");
        // Alex, already online, sees Sam's join announced. With no spawn set, Alex as op hears
        // ANVIL_BREAK, while Sam, without op, hears no sound.
        assertTrue(out.contains("Alex: " + P + "§7Der Spieler §4Sam §7hat den Server betreten!"));
        assertTrue(out.contains("Alex: sound ANVIL_BREAK"));
        assertFalse(out.contains("Sam: sound"));
        // data.sql is YAML keyed by the player's UUID, with the player's name stored under Name.
        assertEquals("Sam", file("data.sql").getString(server.getPlayer("Sam").getUniqueId() + ".Name"));
        // A new player's sword level starts at 1, and the sword shows up in inventory slot 1.
        assertEquals(1, data("Sam", "swordlevel"));
        assertEquals("Sam: inventory | 1: WOOD_SWORD §4Sword §8(§6Level 1§8)", run("Sam inventory"));
        // Coins are set, a spawn is set at 1 65 2, and Sam leaves. Sam's rejoin then shows that
        // the coins were kept and that the join teleports Sam to the stored spawn.
        run("Alex /coins set Sam 25", "Alex move 1 65 2", "Alex /setup setspawn", "quit Sam");
        out = run("join Sam");
        assertEquals(25, data("Sam", "coins"));
        // The teleport, the firework sound and the message arrive in this order.
        assertTrue(out.contains("Sam: teleported to world 1.0 65.0 2.0 0.0 0.0\nSam: sound FIREWORK_BLAST\n"
                + "Sam: §7Du wurdes zum §aSpawn §7teleportiert!"));
    }

    @Test
    void quitAnnouncesThePlayer() {
        run("join Alex", "join Sam");
        // Players still online see the quit announced with the prefix.
        assertTrue(run("quit Sam").contains("Alex: " + P + "§7Der Spieler §4Sam §7hat den Server verlassen!"));
    }

    @Test
    void storedSpawnIsReadBackByTheTeleport() throws Exception {
        // loc.yml is written by hand before start, with yaw 90 and pitch 10, to check that the
        // join reads back all six fields.
        YamlConfiguration loc = new YamlConfiguration();
        loc.set("SPAWN.World", "world");
        loc.set("SPAWN.X", 1.5);
        loc.set("SPAWN.Y", 65.0);
        loc.set("SPAWN.Z", -2.0);
        loc.set("SPAWN.Yaw", 90.0);
        loc.set("SPAWN.Pitch", 10.0);
        loc.save(new File("plugins/Cranykill/loc.yml"));
        start();
        assertTrue(run("join Sam").contains("Sam: teleported to world 1.5 65.0 -2.0 90.0 10.0"));
        // This world name is not known to the server, so the join skips the teleport, and the op
        // hears ANVIL_BREAK just as when no spawn is set.
        loc.set("SPAWN.World", "nether");
        loc.save(new File("plugins/Cranykill/loc.yml"));
        start();
        String out = run("join Alex op");
        assertTrue(out.contains("Alex: sound ANVIL_BREAK"));
        assertFalse(out.contains("teleported"));
    }

    @Test
    void killPaysTheKillerThenRespawnsTheVictim() {
        // The spawn is at 2 64 2, and Alex starts with 25 coins so that the reward is visible.
        run("join Alex op", "join Sam", "Alex move 2 64 2", "Alex /setup setspawn", "Alex /coins set Alex 25");
        // The kill sends its own lines to killer and victim in place of the server's "was slain
        // by" line. The broadcast to everyone stays off under the default config.
        String out = run("Alex kill Sam");
        assertTrue(out.contains("Alex: " + P + "§7Du hast §4Sam §7getotet!"));
        assertTrue(out.contains("Sam: " + P + "§7Du wurdest von §4Alex §7getotet!"));
        assertFalse(out.contains("slain"));
        assertFalse(out.contains("§7Der Spieler §4Alex §7hat §4Sam §7getotet!"));
        // The respawn waits 10 ticks. After 9 ticks there is no teleport and Alex still has 25
        // coins on disk; the tenth tick teleports Sam and shows 35 coins, a reward of 10.
        assertFalse(run("tick 9").contains("teleported"));
        assertEquals(25, data("Alex", "coins"));
        assertTrue(run("tick 1").contains("Sam: teleported to world 2.0 64.0 2.0"));
        assertEquals(35, data("Alex", "coins"));
        assertEquals(1, data("Alex", "kills"));
        // Sam's death count (tode) is still 0 on disk at tick 10, and reaches 1 within 5 more
        // ticks.
        assertEquals(0, data("Sam", "tode"));
        run("tick 5");
        assertEquals(1, data("Sam", "tode"));
        assertEquals("Sam: inventory | 1: WOOD_SWORD §4Sword §8(§6Level 1§8)", run("Sam inventory"));
        // A death with no killer keeps the server's own death line, and the sword is still in the
        // inventory afterwards.
        assertTrue(run("Sam die").contains("Alex: Sam died"));
        assertEquals("Sam: inventory | 1: WOOD_SWORD §4Sword §8(§6Level 1§8)", run("Sam inventory"));
    }

    @Test
    void killIsBroadcastWhenTheConfigSaysSo() throws Exception {
        // The key is set to true and saved before start, so the new plugin instance reads it and
        // announces the kill to Kim, a third player.
        YamlConfiguration config = file("config.yml");
        config.set("sendmsgbeikillvonspieleranalle", true);
        config.save(new File("plugins/Cranykill/config.yml"));
        start("join Alex", "join Sam", "join Kim");
        assertTrue(run("Alex kill Sam").contains("Kim: " + P + "§7Der Spieler §4Alex §7hat §4Sam §7getotet!"));
    }

    @Test
    void scoreboardShowsEachPlayersOwnStatsEveryPeriod() throws Exception {
        // Tick 1 sends 32 packets, 16 per player: the objective removed (mode 1) and created again
        // (mode 0), shown in slot 1, then 13 scores counting down from 13 to 1.
        run("join Alex op", "join Sam", "Alex /coins set Sam 7");
        String first = run("tick 1");
        assertEquals(32, count(first, ": packet "));
        assertTrue(first.contains("Sam: packet objective §4Grany Kill mode 1 title §4Grany Kill\n"
                + "Sam: packet objective §4Grany Kill mode 0 title §4Grany Kill\n"
                + "Sam: packet display slot 1 objective §4Grany Kill\n"
                + "Sam: packet score '§9 ' = 13 in §4Grany Kill"));
        // Each board shows its owner's own coins at score 5: 7 for Sam, 0 for Alex.
        assertTrue(first.contains("Sam: packet score ' §8» §47' = 5 in §4Grany Kill"));
        assertTrue(first.contains("Alex: packet score ' §8» §40' = 5 in §4Grany Kill"));
        assertTrue(first.contains("Sam: packet score '§5 ' = 1 in §4Grany Kill"));
        run("Alex kill Sam");
        // The next send comes 100 ticks later (the default Scoreboard-time-in-ticks), so 99 ticks
        // give no packets and the hundredth tick does.
        assertFalse(run("tick 99").contains("packet"));
        String next = run("tick 1");
        // After the kill, Alex's score 8 shows 1 kill and Sam's score 11 shows 1 death. The lines
        // at 5, 8 and 11 differ only in their trailing spaces.
        assertTrue(next.contains("Alex: packet score ' §8» §41 ' = 8 in §4Grany Kill"));
        assertTrue(next.contains("Sam: packet score ' §8» §41  ' = 11 in §4Grany Kill"));
        // Kim joins a new server before the plugin is enabled and still gets a board of her own
        // with 0 coins on the first tick.
        start("join Kim");
        assertTrue(run("tick 1").contains("Kim: packet score ' §8» §40' = 5 in §4Grany Kill"));
    }
}
