// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_465<T> {
    protected final T field_2797;
    protected final class_310 field_22787 = class_310.method_1551();
    protected final class_327 field_22793 = field_22787.field_1772;
    protected int field_2792 = 176;
    protected int field_2776;
    protected int field_2800;
    public final List<class_11909> clicks = new ArrayList<>();

    /**
     * The inventory and title are dropped here, while Minecraft's HandledScreen keeps both.
     */
    public class_465(T handler, class_1661 inventory, class_2561 title) {
        field_2797 = handler;
    }

    public abstract void method_71085(class_332 context, int mouseX, int mouseY, float delta);

    public boolean method_25402(class_11909 click, boolean doubled) {
        clicks.add(click);
        return false;
    }
}
