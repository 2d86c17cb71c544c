// Stand-in for Minecraft's ClientPlayerEntity: it keeps the sounds played to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    private final class_1661 inventory = new class_1661();
    public final List<class_3414> sounds = new ArrayList<>();

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * Volume and pitch are not kept.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        sounds.add(sound);
    }
}
