/*
 * Checks the PIN button on the merchant screen: it pins the selected offer with a sound and keeps
 * its click from the screen, while right clicks, clicks beside it or an empty offer list pin
 * nothing.
 */
package com.jalvanex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1916;
import net.minecraft.class_3417;
import net.minecraft.class_492;

import org.junit.jupiter.api.Test;

// The screen stands at (75,37): offer rows from (80,55), the PIN button at (241,102)
class PinTradeTest extends GameTest {
    /**
     * JUnit makes a new instance per test, so each test starts with an empty list.
     */
    final class_1916 offers = new class_1916();

    @Test
    void pinButtonPinsTheSelectedOffer() {
        offers.addAll(List.of(offer(1, 0), offer(24, 1)));
        class_492 screen = client.openMerchantScreen(offers);
        // (120,85) picks the second offer, so that is the one PIN must pin.
        clickAt(120, 85, 0);
        client.field_1729.moveTo(261, 110);
        List<String> drawn = client.render().drawn;
        assertTrue(drawn.containsAll(List.of("fill 241,102 281,118 ff555555", "text \"PIN\" 252,106 ffffffff", "tooltip \"Pin this trade\"")));

        client.field_1729.press(0);
        assertSame(offers.get(1), TradeManager.getPinnedTrade());
        assertEquals(List.of(class_3417.field_15015.comp_349()), client.field_1724.sounds);
        // Only the row click reached the screen; the PIN click did not.
        assertEquals(1, screen.clicks.size());
    }

    @Test
    void rightClicksClicksBesideAndEmptyOfferListsPinNothing() {
        offers.add(offer(1, 0));
        class_492 screen = client.openMerchantScreen(offers);
        client.field_1729.moveTo(0, 0);
        assertTrue(client.render().drawn.contains("fill 241,102 281,118 ff333333"));
        clickAt(261, 110, 1);
        clickAt(238, 110, 0);
        assertEquals(2, screen.clicks.size());

        screen = client.openMerchantScreen(new class_1916());
        // With no offers only a single draw remains, too few for the button's fill and its label.
        assertEquals(1, client.render().drawn.size());
        clickAt(261, 110, 0);
        assertEquals(1, screen.clicks.size());
        assertNull(TradeManager.getPinnedTrade());
    }
}
