/*
 * Shared setup: one client per test class, made in a temporary run directory; before every test
 * the pin, the HUD's minimized flag and the open screen are reset and a world is joined again,
 * which gives a new player with an empty inventory.
 */
package com.jalvanex;

import java.io.File;
import java.nio.file.Path;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_310;
import net.minecraft.class_9306;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// Each test class runs in a JVM of its own, on one stand-in client made as the game makes it
abstract class GameTest {
    static final class_1792 EMERALD = new class_1792("minecraft:emerald");
    static final class_1792 BOOK = new class_1792("minecraft:book");
    static class_310 client;

    /**
     * The directory outlives each test, so a save file written by one test of a class is still
     * there when the next test of that class joins.
     */
    @BeforeAll
    static void startClient(@TempDir Path runDirectory) {
        client = new class_310(runDirectory.toFile());
    }

    @BeforeEach
    void joinWorld() {
        TradeManager.clearPinnedTrade();
        TradeHudRenderer.setMinimized(false);
        client.screen = null;
        client.joinWorld();
    }

    // Emeralds, and books when any, for an enchanted book
    static class_1914 offer(int emeralds, int books) {
        Optional<class_9306> second = books > 0 ? Optional.of(new class_9306(BOOK, books)) : Optional.empty();
        return new class_1914(new class_9306(EMERALD, emeralds), second, new class_1799(new class_1792("minecraft:enchanted_book"), 1));
    }

    static void give(class_1792 item, int count) {
        // Each call adds a stack of its own and held counts are summed, so giving 20 and then 4
        // emeralds holds 24.
        client.field_1724.method_31548().stacks.add(new class_1799(item, count));
    }

    static void clickAt(double x, double y, int button) {
        client.field_1729.moveTo(x, y);
        client.field_1729.press(button);
    }

    static boolean saveFileExists() {
        return new File(client.field_1697, "jalvanex_data.dat").exists();
    }
}
