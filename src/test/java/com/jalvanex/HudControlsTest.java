/*
 * Checks the HUD's click and key controls on a pinned trade, and that its clicks are kept from the
 * merchant screen, while with nothing pinned, or off the controls, keys change nothing and clicks
 * reach the screen.
 */
package com.jalvanex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1916;
import net.minecraft.class_304;
import net.minecraft.class_492;

import org.junit.jupiter.api.Test;

// On the HUD: "[-]" at (164,15), "[X]" at (187,15); minimized, the tab over (10,10)-(90,30)
class HudControlsTest extends GameTest {
    @Test
    void clicksMinimizeRestoreAndUnpin() {
        TradeManager.pinTrade(offer(1, 0));
        class_492 screen = client.openMerchantScreen(new class_1916());
        client.render();
        // (167,18) falls on the "[-]" label, and the move to (50,20) then puts the mouse inside
        // the minimized tab.
        clickAt(167, 18, 0);
        client.field_1729.moveTo(50, 20);
        List<String> drawn = client.render().drawn;
        assertTrue(drawn.containsAll(List.of("fill 10,10 90,30 dd222222", "text \"Trade [+]\" 23,15 ffffffff")));
        assertFalse(drawn.contains("text \"Pinned Trade\" 15,15 ffffffff"));

        client.field_1729.press(0);
        assertTrue(client.render().drawn.contains("text \"Pinned Trade\" 15,15 ffffffff"));
        // (190,18) hits "[X]": unpinning also removes the save file, and none of the three clicks
        // reached the screen.
        clickAt(190, 18, 0);
        assertNull(TradeManager.getPinnedTrade());
        assertFalse(saveFileExists());
        assertEquals(List.of(), screen.clicks);
    }

    @Test
    void keysToggleMinimizeAndUnpin() {
        TradeManager.pinTrade(offer(1, 0));
        // 77 toggles minimize and 80 unpins, the codes ModLoadTest checks; a press waits on its
        // binding until a tick handles it.
        class_304.press(77);
        client.tick();
        assertTrue(TradeHudRenderer.isMinimized());
        class_304.press(77);
        client.tick();
        assertFalse(TradeHudRenderer.isMinimized());
        class_304.press(80);
        client.tick();
        assertNull(TradeManager.getPinnedTrade());
    }

    @Test
    void keysAndClicksPassThroughWithNothingPinnedOrElsewhere() {
        class_492 screen = client.openMerchantScreen(new class_1916());
        class_304.press(77);
        client.tick();
        clickAt(190, 18, 0);
        assertFalse(TradeHudRenderer.isMinimized());

        TradeManager.pinTrade(offer(1, 0));
        client.render();
        // Three clicks reach the screen: the one on "[X]" with nothing pinned, the right click
        // there and the left click outside the panel. The trade stays pinned.
        clickAt(190, 18, 1);
        clickAt(300, 200, 0);
        assertNotNull(TradeManager.getPinnedTrade());
        assertEquals(3, screen.clicks.size());
    }
}
