/*
 * Drives the plugin's /granykill, /setup, /build and /coins commands through lines typed into the
 * server, and checks the chat lines, the files and the events they produce. Each test starts from
 * an empty plugins folder through ServerTest. It joins Alex as op, and often Sam without op. Each
 * result is then compared with the prefix P followed by the expected message. Players without op
 * get the no-permission line from /granykill and /build, but get no reply at all from /setup and
 * /coins.
 */
package de.elnelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class CommandTest extends ServerTest {

    /**
     * The reply that /granykill and /build give to Sam, who joins without op.
     */
    static final String NOPERM = P + "§cDu hast keine Rechte dazu!";

    /**
     * The help has eleven prefixed lines, so adding or removing an entry changes the count checked
     * below.
     */
    @Test
    void granykillShowsHelpOrUsage() {
        run("join Alex op", "join Sam");
        String help = run("Alex /granykill help");
        assertEquals(11, count(help, "Alex: " + P));
        assertTrue(help.startsWith("Alex: " + P + "§7--- §8[§4GranyKill§8] §7---\n"));
        assertTrue(help.contains("Alex: " + P + " §8➡ §4/coins §8- §7ist das coins system."));
        // Only the single argument "help" shows the help, so a different word or an extra argument
        // gives the usage hint instead.
        assertEquals("Alex: " + P + "§cBitte benutze: §8/granykill help", run("Alex /granykill hilfe"));
        assertEquals("Alex: " + P + "§cBitte benutze: §8/granykill help", run("Alex /granykill help me"));
        assertEquals("Sam: " + NOPERM, run("Sam /granykill help"));
    }

    /**
     * Alex moves to 3 70 -4 first, so setspawn and setvillager both use that spot.
     */
    @Test
    void setupSetsSpawnAndVillagerAndTogglesKillMode() {
        run("join Alex op", "join Sam", "Alex move 3 70 -4");
        String help = run("Alex /setup");
        assertEquals(11, count(help, "Alex: " + P));
        assertTrue(help.contains(" §8➡ §a/setup setspawn §8- §7setzt den Spawn."));
        String out = run("Alex /setup setspawn");
        assertTrue(out.contains("Alex: " + P + "§7Der Spawn wurde gesetzt!"));
        // setspawn also reports to the console, without the prefix there.
        assertTrue(out.contains("console: §7Der Spawn wurde gesetzt!"));
        // The spawn is stored in loc.yml under SPAWN: the world's name, plus the coordinates as
        // doubles.
        YamlConfiguration loc = file("loc.yml");
        assertEquals("world", loc.getString("SPAWN.World"));
        assertEquals(3.0, loc.getDouble("SPAWN.X"));
        assertEquals(70.0, loc.getDouble("SPAWN.Y"));
        assertEquals(-4.0, loc.getDouble("SPAWN.Z"));
        // The villager is third in entity ids, after Alex and Sam. Its slowness lasts
        // Integer.MAX_VALUE ticks.
        assertEquals("world: villager 3 (id 3) spawns at world 3.0 70.0 -4.0 0.0 0.0\n"
                + "villager 3: named §4§lShop\n"
                + "villager 3: effect SLOW amplifier 500 for 2147483647 ticks\n"
                + "Alex: " + P + "§aShop erstellt!", run("Alex /setup setvillager"));
        // killvillager is a toggle: the first call allows killing the shop villager and the second
        // takes that back.
        assertEquals("Alex: " + P + "§aDu kannst nun die Villager töten!", run("Alex /setup killvillager"));
        assertEquals("Alex: " + P + "§cDu kannst nun nicht mehr die Villager töten!", run("Alex /setup killvillager"));
        assertEquals("Alex: " + P + "§cBitte benutze: §8/setup help", run("Alex /setup spawn"));
        // Sam gets no reply at all, unlike the no-permission line from /granykill.
        assertEquals("", run("Sam /setup setspawn"));
    }

    /**
     * Entering build mode plays LEVEL_UP and switches to CREATIVE, and the inventory is then
     * empty.
     */
    @Test
    void buildModeSwapsInventoryAndGameMode() {
        run("join Alex op", "join Sam");
        String on = run("Alex /build", "Alex inventory");
        assertEquals("Alex: sound LEVEL_UP\nAlex: game mode CREATIVE\nAlex: " + P + "§aDu kannst nun bauen!\n"
                + "Alex: inventory", on);
        String off = run("Alex /build", "Alex inventory");
        // Leaving build mode restores SURVIVAL, health 20.0 and food 20, and the inventory again
        // holds the level-1 wooden sword.
        assertEquals("Alex: sound LEVEL_UP\nAlex: game mode SURVIVAL\nAlex: health 20.0\nAlex: food 20\n"
                + "Alex: " + P + "§cDu kannst nun nicht mehr bauen!\n"
                + "Alex: inventory | 1: WOOD_SWORD §4Sword §8(§6Level 1§8)", off);
        assertEquals("Sam: " + NOPERM, run("Sam /build"));
    }

    /**
     * Outside build mode each of these actions is cancelled, so the server prints "<Event>
     * cancelled". In build mode none of them prints anything.
     */
    @Test
    void blocksAndItemsStayPutOutsideBuildMode() {
        run("join Alex op");
        String[] actions = {"place", "break", "drop", "pickup"};
        for (String action : actions) {
            // The action name is passed as the failure message, so a failing assertion shows which
            // action failed.
            assertTrue(run("Alex " + action).endsWith(" cancelled"), action);
        }
        run("Alex /build");
        for (String action : actions) {
            assertEquals("", run("Alex " + action), action);
        }
    }

    /**
     * data() reads data.sql from disk, so these checks also show that set and give are saved at
     * once.
     */
    @Test
    void coinsAreSetGivenAndShown() throws Exception {
        run("join Alex op", "join Sam");
        assertEquals("Alex: " + P + "§7Du hast die Coins von dem Spieler §aSam §7auf §a30 §7gesetzt!",
                run("Alex /coins set Sam 30"));
        assertEquals("Alex: " + P + "§7Du hast dem Spieler §aSam 15 §7Coins gegeben!", run("Alex /coins give Sam 15"));
        // 30 from set plus 15 from give makes 45.
        assertEquals(45, data("Sam", "coins"));
        assertEquals("Alex: " + P + "§7Der Spieler §aSam §7hat §a45 §7Coins!", run("Alex /coins show Sam"));
        // Bob never joined, so the command reports him as not online and changes nothing.
        assertEquals("Alex: " + P + "§7Der Spieler §4Bob §7ist nicht online!", run("Alex /coins give Bob 5"));
        // A value that is not a number is refused, and the stored 45 stays as it was.
        assertEquals("Alex: " + P + "§cBitte gebe eine Zahl ein!", run("Alex /coins set Sam viel"));
        assertEquals(45, data("Sam", "coins"));
        // show without a player name falls back to the usage line.
        assertEquals("Alex: " + P + "§cUsage: §7/coins §4<set|give|show> <Player> <coins>", run("Alex /coins show"));
        assertEquals("", run("Sam /coins show Alex"));
        // start brings up a new server in the same folder with no one online, so Alex must join
        // again. Kim joins before the plugin is enabled, so the plugin's join handling never runs
        // for Kim, yet show still reports 0 coins.
        start("join Kim");
        run("join Alex op");
        assertEquals("Alex: " + P + "§7Der Spieler §aKim §7hat §a0 §7Coins!", run("Alex /coins show Kim"));
    }
}
