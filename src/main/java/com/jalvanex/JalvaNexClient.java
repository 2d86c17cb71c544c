/*
 * Sets up the client side: joining a world reloads the saved pinned trade, two key bindings are
 * registered, the trade HUD renderer is hooked into HUD drawing, and after every client tick the
 * keys are checked to unpin the trade or toggle the HUD between its full and minimized views.
 */
package com.jalvanex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class JalvaNexClient implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("Pinned Trades");
	/**
	 * Both bindings are assigned once in onInitializeClient and read on every tick afterward.
	 */
	public static class_304 unpinTradeKey;
	public static class_304 toggleMinimizeKey;

	@Override
	public void onInitializeClient() {
		LOGGER.info("Pinned Trades initialized!");

		// Load pinned trade when a world is joined
		ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> TradeManager.loadPinnedTrade());

		// Register keybindings
		unpinTradeKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.jalvanex.unpin", // Translation key
				class_3675.class_307.field_1668, // Key type
				80, // Default key: P
				class_304.class_11900.field_62556 // Category
		));
		toggleMinimizeKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.jalvanex.minimize", // Translation key
				class_3675.class_307.field_1668, // Key type
				77, // Default key: M
				class_304.class_11900.field_62556 // Category
		));

		// Register HUD renderer
		HudRenderCallback.EVENT.register(new TradeHudRenderer());

		// Handle keybinding presses
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Unpin is checked before minimize, so if both keys fire in the same tick the trade is
			// cleared first, and the minimize check then finds no pinned trade and does nothing.
			if (unpinTradeKey.method_1436() && TradeManager.getPinnedTrade() != null) {
				TradeManager.clearPinnedTrade();
				LOGGER.info("Trade unpinned via P key!");
			}
			if (toggleMinimizeKey.method_1436() && TradeManager.getPinnedTrade() != null) {
				TradeHudRenderer.toggleMinimize();
				LOGGER.info("Trade HUD minimize toggled via M key!");
			}
		});
	}
}
