/*
 * Checks what the HUD draws for a pinned trade against the player's items, and which inventories
 * count as enough.
 */
package com.jalvanex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1914;

import org.junit.jupiter.api.Test;

class TradeHudTest extends GameTest {
    @Test
    void hudShowsWhatThePlayerHoldsAgainstTheCost() {
        TradeManager.pinTrade(offer(24, 1));
        give(EMERALD, 20);
        give(BOOK, 1);
        // This point is on the book icon drawn from (70,32), so the book's tooltip shows.
        client.field_1729.moveTo(72, 36);
        List<String> drawn = client.render().drawn;

        assertTrue(drawn.containsAll(List.of("fill 10,10 210,75 dd000000", "text \"Pinned Trade\" 15,15 ffffffff",
                "text \"[X]\" 187,15 ffff5555", "text \"[-]\" 164,15 ffffaa00",
                "item 24 minecraft:emerald 15,32", "text \"20/24\" 35,36 ffff5555",
                "item 1 minecraft:book 70,32", "text \"1/1\" 90,36 ff55ff55",
                "text \"->\" 125,36 ffaaaaaa", "item 1 minecraft:enchanted_book 145,32",
                "text \"Need more items\" 15,58 ffff5555", "tooltip 1 minecraft:book")));
        // Stacks add up to 20 + 4 = 24 emeralds, so both the count and the status turn from
        // ffff5555 to ff55ff55.
        give(EMERALD, 4);
        drawn = client.render().drawn;
        assertTrue(drawn.containsAll(List.of("text \"24/24\" 35,36 ff55ff55", "text \"Ready to trade!\" 15,58 ff55ff55")));
    }

    @Test
    void sufficientItemsAndFramesThatDrawNothing() {
        class_1914 single = offer(2, 0);
        class_1914 two = offer(2, 2);
        assertEquals(List.of(), client.render().drawn);
        give(EMERALD, 1);
        give(BOOK, 2);
        assertFalse(TradeManager.hasSufficientItems(single));
        give(EMERALD, 1);
        assertTrue(TradeManager.hasSufficientItems(single));
        assertTrue(TradeManager.hasSufficientItems(two));
        // Three books are needed and two are held; a null offer is never enough.
        assertFalse(TradeManager.hasSufficientItems(offer(2, 3)));
        assertFalse(TradeManager.hasSufficientItems(null));

        TradeManager.pinTrade(single);
        // With no second cost the arrow sits at x 65 instead of 125.
        assertTrue(client.render().drawn.contains("text \"->\" 65,36 ffaaaaaa"));
        // Without a player nothing counts as sufficient and the HUD draws nothing, even though a
        // trade is pinned.
        client.field_1724 = null;
        assertFalse(TradeManager.hasSufficientItems(single));
        assertEquals(List.of(), client.render().drawn);
    }
}
