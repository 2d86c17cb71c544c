/*
 * Draws the pinned trade in the top-left corner of the HUD each frame. The full view is a panel
 * with the wanted items, inventory counts, result item and a readiness line; the minimized view is
 * a small indicator. Each draw stores the screen rectangles of the close and minimize labels, or
 * of the indicator, in static fields, and the static hit-test methods compare a cursor position
 * against them. One static minimized flag, flipped by toggleMinimize or set directly, picks the
 * view and which hit tests can succeed.
 */
package com.jalvanex;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class TradeHudRenderer implements HudRenderCallback {
    
    /**
     * Written during rendering and read by the hit tests, so they describe the last frame in which
     * that view was drawn; they stay zero until it has been drawn once.
     */
    private static int closeButtonX, closeButtonY, closeButtonWidth, closeButtonHeight;
    private static int minimizeButtonX, minimizeButtonY, minimizeButtonWidth, minimizeButtonHeight;
    private static int indicatorX, indicatorY, indicatorWidth, indicatorHeight;
    /**
     * Shared by the renderer instance and the static helpers, and starts false, so the full panel
     * is the first view shown.
     */
    private static boolean isMinimized = false;
    
    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        class_1914 trade = TradeManager.getPinnedTrade();
        if (trade == null) {
            return;
        }
        
        class_310 client = class_310.method_1551();
        // The full view reads inventory counts from the player, so rendering stops here when there
        // is none.
        if (client.field_1724 == null) {
            return;
        }
        
        if (isMinimized) {
            renderMinimizedIndicator(context, client);
        } else {
            renderFullHud(context, client, trade);
        }
    }
    
    private void renderMinimizedIndicator(class_332 context, class_310 client) {
        indicatorX = 10;
        indicatorY = 10;
        indicatorWidth = 80;
        indicatorHeight = 20;
        
        // The raw cursor position is rescaled by the ratio of two window dimensions so it lands in
        // the same space as the drawn rectangles; with a ratio of one half, a cursor x of 180
        // becomes 90, which still counts as inside because the test is inclusive at both edges (10
        // to 90).
        double mouseX = client.field_1729.method_1603() * client.method_22683().method_4486() / client.method_22683().method_4480();
        double mouseY = client.field_1729.method_1604() * client.method_22683().method_4502() / client.method_22683().method_4507();
        boolean isHovered = mouseX >= indicatorX && mouseX <= indicatorX + indicatorWidth &&
                            mouseY >= indicatorY && mouseY <= indicatorY + indicatorHeight;
        
        // Draw background, lighter while hovered
        int bgColor = isHovered ? 0xDD222222 : 0xDD000000;
        context.method_25294(indicatorX, indicatorY, indicatorX + indicatorWidth, indicatorY + indicatorHeight, bgColor);
        
        // Draw border
        context.method_25294(indicatorX, indicatorY, indicatorX + indicatorWidth, indicatorY + 1, 0xFF555555); // top
        context.method_25294(indicatorX, indicatorY + indicatorHeight - 1, indicatorX + indicatorWidth, indicatorY + indicatorHeight, 0xFF555555); // bottom
        context.method_25294(indicatorX, indicatorY, indicatorX + 1, indicatorY + indicatorHeight, 0xFF555555); // left
        context.method_25294(indicatorX + indicatorWidth - 1, indicatorY, indicatorX + indicatorWidth, indicatorY + indicatorHeight, 0xFF555555); // right
        
        // Draw centered label (9 is the font line height)
        String text = "Trade [+]";
        // Integer halving centers the label: a label 50 pixels wide starts at 10 + (80 - 50) / 2 =
        // 25.
        int textX = indicatorX + (indicatorWidth - client.field_1772.method_1727(text)) / 2;
        int textY = indicatorY + (indicatorHeight - 9) / 2;
        context.method_51433(client.field_1772, text, textX, textY, 0xFFFFFFFF, true);
    }
    
    private void renderFullHud(class_332 context, class_310 client, class_1914 trade) {
        // Position in top-left corner
        int x = 10;
        int y = 10;
        int width = 200;
        int height = 65;
        
        // Draw background
        context.method_25294(x, y, x + width, y + height, 0xDD000000);
        
        // Draw border
        context.method_25294(x, y, x + width, y + 1, 0xFF555555); // top
        context.method_25294(x, y + height - 1, x + width, y + height, 0xFF555555); // bottom
        context.method_25294(x, y, x + 1, y + height, 0xFF555555); // left
        context.method_25294(x + width - 1, y, x + width, y + height, 0xFF555555); // right
        
        // Draw title
        context.method_51433(client.field_1772, "Pinned Trade", x + 5, y + 5, 0xFFFFFFFF, true);
        
        // The close label is right-aligned with a 5 pixel margin: if "[X]" measured 15 pixels it
        // would start at 10 + 200 - 15 - 5 = 190, and its hit box height is fixed at the 9 pixel
        // line height.
        String closeText = "[X]";
        int closeTextWidth = client.field_1772.method_1727(closeText);
        closeButtonWidth = closeTextWidth;
        closeButtonHeight = 9;
        closeButtonX = x + width - closeTextWidth - 5;
        closeButtonY = y + 5;
        context.method_51433(client.field_1772, closeText, closeButtonX, closeButtonY, 0xFFFF5555, true);

        // Draw minimize button (position from right)
        String minimizeText = "[-]";
        int minimizeTextWidth = client.field_1772.method_1727(minimizeText);
        minimizeButtonWidth = minimizeTextWidth;
        minimizeButtonHeight = 9;
        // Subtracting the close label width plus 10 leaves the minimize label ending exactly 5
        // pixels left of where the close label starts.
        minimizeButtonX = x + width - minimizeTextWidth - closeTextWidth - 10;
        minimizeButtonY = y + 5;
        context.method_51433(client.field_1772, minimizeText, minimizeButtonX, minimizeButtonY, 0xFFFFAA00, true);
        
        // Draw trade info
        int itemY = y + 22;
        
        // First buy item
        class_1799 firstBuyItem = trade.method_8246();
        int firstItemX = x + 5;
        context.method_51427(firstBuyItem, firstItemX, itemY);
        
        // Count available
        int firstAvailable = client.field_1724.method_31548().method_18861(firstBuyItem.method_7909());
        String firstCount = firstAvailable + "/" + firstBuyItem.method_7947();
        int firstCountColor = firstAvailable >= firstBuyItem.method_7947() ? 0xFF55FF55 : 0xFFFF5555;
        context.method_51433(client.field_1772, firstCount, x + 25, y + 26, firstCountColor, true);
        
        // Second buy item (if exists)
        int secondItemX = x + 60;
        if (trade.method_57557().isPresent()) {
            class_1799 secondBuyItem = trade.method_57557().get().comp_2427();
            context.method_51427(secondBuyItem, secondItemX, itemY);
            
            int secondAvailable = client.field_1724.method_31548().method_18861(secondBuyItem.method_7909());
            String secondText = secondAvailable + "/" + secondBuyItem.method_7947();
            int secondColor = secondAvailable >= secondBuyItem.method_7947() ? 0xFF55FF55 : 0xFFFF5555;
            context.method_51433(client.field_1772, secondText, secondItemX + 20, y + 26, secondColor, true);
        }
        
        // Arrow
        int arrowX = x + (trade.method_57557().isPresent() ? 120 : 60);
        context.method_51433(client.field_1772, "->", arrowX - 5, y + 26, 0xFFAAAAAA, true);
        
        // Sell item
        class_1799 sellItem = trade.method_8250();
        int sellX = arrowX + 15;
        context.method_51427(sellItem, sellX, itemY);
        
        // Status indicator
        boolean hasSufficient = TradeManager.hasSufficientItems(trade);
        String status = hasSufficient ? "Ready to trade!" : "Need more items";
        int statusColor = hasSufficient ? 0xFF55FF55 : 0xFFFF5555;
        context.method_51433(client.field_1772, status, x + 5, y + 48, statusColor, false);
        
        // Check if hovering over items for tooltips
        double mouseX = client.field_1729.method_1603() * client.method_22683().method_4486() / client.method_22683().method_4480();
        double mouseY = client.field_1729.method_1604() * client.method_22683().method_4502() / client.method_22683().method_4507();
        
        // At most one tooltip is drawn per frame, checked in the order first item, second item,
        // result; drawing it last places it over the rest of the panel.
        if (isMouseOverItem(mouseX, mouseY, firstItemX, itemY)) {
            context.method_51446(client.field_1772, firstBuyItem, (int)mouseX, (int)mouseY);
        } else if (trade.method_57557().isPresent() && isMouseOverItem(mouseX, mouseY, secondItemX, itemY)) {
            context.method_51446(client.field_1772, trade.method_57557().get().comp_2427(), (int)mouseX, (int)mouseY);
        } else if (isMouseOverItem(mouseX, mouseY, sellX, itemY)) {
            context.method_51446(client.field_1772, sellItem, (int)mouseX, (int)mouseY);
        }
    }
    
    /**
     * Treats each item icon as a 16 by 16 square from its top-left corner, with the edges
     * included.
     */
    private boolean isMouseOverItem(double mouseX, double mouseY, int x, int y) {
        return mouseX >= x && mouseX <= x + 16 && mouseY >= y && mouseY <= y + 16;
    }
    
    /**
     * Uses the bounds from the last full-panel frame; the minimized check stops those leftover
     * bounds from matching while only the indicator is on screen.
     */
    public static boolean isMouseOverCloseButton(double mouseX, double mouseY) {
        if (isMinimized) {
            return false;
        }
        return mouseX >= closeButtonX && mouseX <= closeButtonX + closeButtonWidth &&
               mouseY >= closeButtonY && mouseY <= closeButtonY + closeButtonHeight;
    }

    public static boolean isMouseOverMinimizeButton(double mouseX, double mouseY) {
        if (isMinimized) {
            return false;
        }
        return mouseX >= minimizeButtonX && mouseX <= minimizeButtonX + minimizeButtonWidth &&
               mouseY >= minimizeButtonY && mouseY <= minimizeButtonY + minimizeButtonHeight;
    }

    /**
     * The reverse of the button tests: true only while minimized, using the bounds set by the last
     * indicator draw.
     */
    public static boolean isMouseOverIndicator(double mouseX, double mouseY) {
        if (!isMinimized) {
            return false;
        }
        return mouseX >= indicatorX && mouseX <= indicatorX + indicatorWidth &&
               mouseY >= indicatorY && mouseY <= indicatorY + indicatorHeight;
    }

    public static void toggleMinimize() {
        isMinimized = !isMinimized;
    }

    public static void setMinimized(boolean minimized) {
        isMinimized = minimized;
    }

    public static boolean isMinimized() {
        return isMinimized;
    }
}
