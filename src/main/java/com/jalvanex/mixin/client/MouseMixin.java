/*
 * Catches mouse button events before the game handles them, to operate the pinned-trade HUD. Only
 * button 0 with action 1 is considered; the raw position is scaled to GUI coordinates and tested
 * against the close button, the minimize button and then the minimized indicator. The first match
 * acts and cancels the event, so the game does not process that click.
 */
package com.jalvanex.mixin.client;

import com.jalvanex.TradeHudRenderer;
import com.jalvanex.TradeManager;
import com.jalvanex.JalvaNexClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11910;
import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MouseMixin {

    @Inject(method = "method_1601(JLnet/minecraft/class_11910;I)V", at = @At("HEAD"), cancellable = true)
    private void onMouseButton(long window, class_11910 input, int action, CallbackInfo ci) {
        int button = input.comp_4801();
        if (button != 0 || action != 1) return;

        // Convert raw window coordinates to scaled GUI coordinates
        class_312 mouse = (class_312)(Object)this;
        // Scales by method_4486 over method_4480, e.g. 800 × 427 / 854 = 400.
        double mouseX = mouse.method_1603() * class_310.method_1551().method_22683().method_4486() / class_310.method_1551().method_22683().method_4480();
        double mouseY = mouse.method_1604() * class_310.method_1551().method_22683().method_4502() / class_310.method_1551().method_22683().method_4507();

        // Without a pinned trade the click passes through to the game.
        if (TradeManager.getPinnedTrade() == null) return;

        if (TradeHudRenderer.isMouseOverCloseButton(mouseX, mouseY)) {
            TradeManager.clearPinnedTrade();
            JalvaNexClient.LOGGER.info("Trade unpinned via close button!");
            ci.cancel();
            return;
        }
        if (TradeHudRenderer.isMouseOverMinimizeButton(mouseX, mouseY)) {
            TradeHudRenderer.toggleMinimize();
            JalvaNexClient.LOGGER.info("Trade HUD minimized!");
            ci.cancel();
            return;
        }
        // Only restores the HUD; unlike the minimize button it never toggles.
        if (TradeHudRenderer.isMouseOverIndicator(mouseX, mouseY)) {
            TradeHudRenderer.setMinimized(false);
            JalvaNexClient.LOGGER.info("Trade HUD restored!");
            ci.cancel();
        }
    }
}
