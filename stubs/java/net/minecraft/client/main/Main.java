// Stand-in for Minecraft's client main: one short session in run/, printing what each frame drew.
package net.minecraft.client.main;

import java.io.File;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9306;

public class Main {
    /**
     * Arguments are ignored here, unlike Minecraft's client main, which parses launch options such
     * as the game directory.
     */
    public static void main(String[] args) {
        class_310 client = new class_310(new File("run"));
        client.joinWorld();
        class_1792 emerald = new class_1792("minecraft:emerald");
        class_1792 book = new class_1792("minecraft:book");
        client.field_1724.method_31548().stacks.addAll(List.of(new class_1799(emerald, 20), new class_1799(book, 1)));
        print("Joined a world", client.render());

        class_1916 offers = new class_1916();
        offers.add(new class_1914(new class_9306(emerald, 1), Optional.empty(), new class_1799(new class_1792("minecraft:bread"), 6)));
        offers.add(new class_1914(new class_9306(emerald, 24), Optional.of(new class_9306(book, 1)),
                new class_1799(new class_1792("minecraft:enchanted_book"), 1)));
        client.openMerchantScreen(offers);
        // The screen is at (75,37); the second offer's row, then the PIN button
        client.field_1729.moveTo(120, 85);
        client.field_1729.press(0);
        client.field_1729.moveTo(261, 110);
        print("Villager screen, second offer selected", client.render());
        client.field_1729.press(0);
        client.screen = null;
        print("Screen closed", client.render());
    }

    private static void print(String title, class_332 context) {
        System.out.println("== " + title);
        context.drawn.forEach(line -> System.out.println("  " + line));
    }
}
