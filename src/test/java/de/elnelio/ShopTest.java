/*
 * Exercises the shop villager placed by /setup setvillager. Right-clicking it opens a menu with a
 * new inventory and four sword levels. Clicking an entry buys it if the player has enough coins,
 * saving the new coins and level to data.sql. The shop villager takes no damage until kill mode is
 * on, and then hitting it removes it.
 */
package de.elnelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ShopTest extends ServerTest {

    /**
     * The line Sam sees after every successful purchase.
     */
    static final String KAUFOK = "Sam: " + P + "§aDu hast das Produkt erfolgreich gekauft!";

    @Test
    void shopSellsSwordLevelsAndANewInventoryForCoins() {
        // Sam has 130 coins, and the shop villager is entity 3, after Alex and Sam.
        run("join Alex op", "join Sam", "Alex /setup setvillager", "Alex /coins set Sam 130");
        String open = run("Sam rightclick 3");
        // Slot 4 sells a new inventory for 10 coins. Slots 10, 12, 14 and 16 sell sword levels 1
        // to 4 for 0, 40, 80 and 120 coins.
        assertTrue(open.contains("Sam: opens §4§lShop | 4: ENDER_PEARL §bNeues Inventar §8(§410 Coins§8)"
                + " | 10: WOOD_SWORD §8Level §41 §8(§40 Coins§8) | 12: STONE_SWORD §8Level §42 §8(§440 Coins§8)"
                + " | 14: IRON_SWORD §8Level §43 §8(§480 Coins§8) | 16: DIAMOND_SWORD §8Level §44 §8(§4120 Coins§8)"));
        // The right-click event is cancelled, so the server's own trade never starts.
        assertTrue(open.endsWith("Sam: PlayerInteractEntityEvent cancelled"));
        // Level 2 costs 40, so 130 − 40 = 90. The menu closes and no "takes" line appears, because
        // the click is cancelled.
        String bought = run("Sam click 12");
        assertTrue(bought.startsWith(KAUFOK + "\nSam: closes §4§lShop"));
        assertFalse(bought.contains("takes"));
        assertEquals(90, data("Sam", "coins"));
        assertEquals(2, data("Sam", "swordlevel"));
        // A level the player already has is refused.
        assertTrue(run("Sam rightclick 3", "Sam click 12").contains("Sam: " + P + "§cDu hast das Produkt bereits gekauft!"));
        // Level 4 costs 120, more than the 90 left, so it is refused and the coins and level stay
        // the same.
        assertTrue(run("Sam rightclick 3", "Sam click 16").contains("Sam: " + P + "§cDu hast nicht genug geld!"));
        assertEquals(90, data("Sam", "coins"));
        assertEquals(2, data("Sam", "swordlevel"));
        // The new inventory costs 10 (90 → 80) and holds the sword at the current level, 2.
        String renewed = run("Sam rightclick 3", "Sam click 4", "Sam inventory");
        assertTrue(renewed.contains(KAUFOK));
        assertTrue(renewed.endsWith("Sam: inventory | 1: STONE_SWORD §4Sword §8(§6Level 2§8)"));
        assertEquals(80, data("Sam", "coins"));
        // Level 1 costs 0 and sets the level back down to 1, so coins stay at 80.
        assertTrue(run("Sam rightclick 3", "Sam click 10").contains(KAUFOK));
        assertEquals(1, data("Sam", "swordlevel"));
        assertEquals(80, data("Sam", "coins"));
        // Any villager other than the shop one trades as usual.
        run("spawn villager");
        assertEquals("Sam: trades with villager 4", run("Sam rightclick 4"));
    }

    @Test
    void newInventoryNeedsTenCoins() {
        // 9 coins are one short of the 10 needed, so nothing is taken.
        run("join Alex op", "join Sam", "Alex /setup setvillager", "Alex /coins set Sam 9");
        String out = run("Sam rightclick 3", "Sam click 4");
        assertTrue(out.contains("Sam: " + P + "§cDu hast nicht genug geld!"));
        assertEquals(9, data("Sam", "coins"));
    }

    @Test
    void shopVillagerTakesNoDamageButKillModeRemovesIt() {
        // Here the shop villager is entity 2, after Alex, and the plain villager is entity 3. Only
        // the shop villager's damage is cancelled.
        run("join Alex op", "Alex /setup setvillager", "spawn villager");
        assertEquals("Alex: EntityDamageByEntityEvent cancelled", run("Alex hit 2"));
        assertEquals("villager 3: hurt by Alex", run("Alex hit 3"));
        // With kill mode on, a hit removes the shop villager ("Shop gelöscht"), and the damage
        // event is still cancelled.
        run("Alex /setup killvillager");
        assertEquals("Alex: " + P + "§cShop gelöscht!\nworld: villager 2 is gone\n"
                + "Alex: EntityDamageByEntityEvent cancelled", run("Alex hit 2"));
    }
}
