/*
 * Adds a "PIN" button to the class_492 screen, drawn only while field_19161 selects an existing
 * offer, and lets a left click on it pin that offer. Rendering and clicking share state: onRender
 * records the button position in pinButtonX and pinButtonY, and onMouseClicked hit-tests against
 * whatever position the last render stored. Both handlers apply the same index guards, so a click
 * is accepted only while the button is actually being drawn.
 */
package com.jalvanex.mixin.client;

import com.jalvanex.TradeManager;
import com.jalvanex.JalvaNexClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11909;
import net.minecraft.class_1661;
import net.minecraft.class_1728;
import net.minecraft.class_1916;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_465;
import net.minecraft.class_492;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_492.class)
public abstract class MerchantScreenMixin extends class_465<class_1728> {

    /**
     * Used as an index into the offer list; the code treats any negative value as no offer
     * selected.
     */
    @Shadow private int field_19161;

    private static final int PIN_BUTTON_WIDTH = 40;
    private static final int PIN_BUTTON_HEIGHT = 16;
    /**
     * Set only in onRender; before the first render both are 0, so clicks are tested against the
     * last drawn position.
     */
    private int pinButtonX;
    private int pinButtonY;

    public MerchantScreenMixin(class_1728 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "method_71085(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
    private void onRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (field_19161 < 0) return;

        class_1916 offers = field_2797.method_17438();
        // Skips indices past the end so the later offers.get(field_19161) never goes out of range.
        if (field_19161 >= offers.size()) return;

        // Fixed offsets from the shadowed fields, e.g. 100 + 276 - 40 - 70 = 266 for x and 50 + 65
        // = 115 for y.
        pinButtonX = field_2776 + field_2792 - PIN_BUTTON_WIDTH - 70;
        pinButtonY = field_2800 + 65;

        // Both edges are inclusive, which matches the test in onMouseClicked so hover and click
        // agree.
        boolean isHovered = mouseX >= pinButtonX && mouseX <= pinButtonX + PIN_BUTTON_WIDTH &&
                mouseY >= pinButtonY && mouseY <= pinButtonY + PIN_BUTTON_HEIGHT;

        // Opaque ARGB grays; the lighter shade marks hover.
        int bgColor = isHovered ? 0xFF555555 : 0xFF333333;
        context.method_25294(pinButtonX, pinButtonY,
                pinButtonX + PIN_BUTTON_WIDTH, pinButtonY + PIN_BUTTON_HEIGHT, bgColor);

        // Four one-pixel strips over the fill form the border: top, bottom, left, then right.
        context.method_25294(pinButtonX, pinButtonY,
                pinButtonX + PIN_BUTTON_WIDTH, pinButtonY + 1, 0xFF888888);
        context.method_25294(pinButtonX, pinButtonY + PIN_BUTTON_HEIGHT - 1,
                pinButtonX + PIN_BUTTON_WIDTH, pinButtonY + PIN_BUTTON_HEIGHT, 0xFF888888);
        context.method_25294(pinButtonX, pinButtonY,
                pinButtonX + 1, pinButtonY + PIN_BUTTON_HEIGHT, 0xFF888888);
        context.method_25294(pinButtonX + PIN_BUTTON_WIDTH - 1, pinButtonY,
                pinButtonX + PIN_BUTTON_WIDTH, pinButtonY + PIN_BUTTON_HEIGHT, 0xFF888888);

        String buttonText = "PIN";
        // Centers the label with integer division, e.g. a width of 17 gives (40 - 17) / 2 = 11.
        int textX = pinButtonX + (PIN_BUTTON_WIDTH - this.field_22793.method_1727(buttonText)) / 2;
        // Treats 9 as the text height: (16 - 9) / 2 + 1 = 4 pixels below the button top.
        int textY = pinButtonY + (PIN_BUTTON_HEIGHT - 9) / 2 + 1;
        context.method_51433(this.field_22793, buttonText, textX, textY, 0xFFFFFFFF, true);

        if (isHovered) {
            context.method_51438(this.field_22793,
                    class_2561.method_43470("Pin this trade"), mouseX, mouseY);
        }
    }

    /**
     * Runs before the screen's own click handling; setting a return value cancels the method, so
     * clicks on the button never reach the screen.
     */
    @Inject(method = "method_25402(Lnet/minecraft/class_11909;Z)Z", at = @At("HEAD"), cancellable = true)
    private void onMouseClicked(class_11909 click, boolean doubled, CallbackInfoReturnable<Boolean> cir) {
        // Only button 0 is handled; other buttons fall through to the screen untouched.
        if (click.method_74245() != 0) return;
        if (field_19161 < 0) return;

        class_1916 offers = field_2797.method_17438();
        if (field_19161 >= offers.size()) return;

        if (click.comp_4798() >= pinButtonX && click.comp_4798() <= pinButtonX + PIN_BUTTON_WIDTH &&
                click.comp_4799() >= pinButtonY && click.comp_4799() <= pinButtonY + PIN_BUTTON_HEIGHT) {
            TradeManager.pinTrade(offers.get(field_19161));
            JalvaNexClient.LOGGER.info("Pin button clicked! Trade index: " + field_19161);

            // Guards both references before playing the click sound.
            if (field_22787 != null && field_22787.field_1724 != null) {
                field_22787.field_1724.method_5783(class_3417.field_15015.comp_349(), 1.0F, 1.0F);
            }
            cir.setReturnValue(true);
        }
    }
}
