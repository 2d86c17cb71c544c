/*
 * Checks that a pinned trade is saved to disk and restored on joining a world, and that a join
 * without a save file pins nothing.
 */
package com.jalvanex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1914;

import org.junit.jupiter.api.Test;

class PersistenceTest extends GameTest {
    @Test
    void pinnedTradeComesBackOnJoiningAfterARestart() {
        TradeManager.pinTrade(offer(24, 1));
        assertTrue(saveFileExists());
        // Clears the pin in memory only, so the join below can get the trade back only from the
        // file.
        TradeManager.pinTrade(null);
        client.joinWorld();

        class_1914 trade = TradeManager.getPinnedTrade();
        assertEquals("24 minecraft:emerald", trade.method_8246().toString());
        assertEquals("1 minecraft:book", trade.method_57557().orElseThrow().comp_2427().toString());
        assertTrue(client.render().drawn.contains("item 1 minecraft:enchanted_book 145,32"));
    }

    @Test
    void joiningWithNoSaveFilePinsNothing() {
        client.joinWorld();
        assertNull(TradeManager.getPinnedTrade());
    }
}
