// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> BINDINGS = new ArrayList<>();
    public final int code;
    private int presses;

    /**
     * Only the code is kept; the name, type and category go unused.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.code = code;
        BINDINGS.add(this);
    }

    // True once for each press not yet handled
    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    public static void press(int code) {
        BINDINGS.stream().filter(binding -> binding.code == code).forEach(binding -> binding.presses++);
    }

    public record class_11900(String id) {
        public static final class_11900 field_62556 = new class_11900("misc");
    }
}
