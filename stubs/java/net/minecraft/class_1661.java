// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    /**
     * A growing list here; the game's inventory has fixed slots.
     */
    public final List<class_1799> stacks = new ArrayList<>();

    public int method_18861(class_1792 item) {
        return stacks.stream().filter(stack -> stack.method_7909().equals(item)).mapToInt(class_1799::method_7947).sum();
    }
}
