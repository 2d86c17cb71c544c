/*
 * Mod entry point whose initialization only writes a greeting line through the shared logger named
 * by the mod id.
 */
package com.jalvanex;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Jalvanex implements ModInitializer {
	public static final String MOD_ID = "jalvanex";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
