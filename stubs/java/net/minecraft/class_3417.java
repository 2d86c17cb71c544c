// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final Entry field_15015 = new Entry(new class_3414("minecraft:ui.button.click"));

    // A registry entry holding a sound
    public record Entry(class_3414 comp_349) {
    }
}
