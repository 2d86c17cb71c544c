// Stand-in for Minecraft's DrawContext: it draws nothing and keeps a list of what it was asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d %d,%d %08x", x1, y1, x2, y2, color));
    }

    /**
     * The shadow flag is ignored here, unlike Minecraft's DrawContext, where true draws the text
     * with a drop shadow.
     */
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("text \"%s\" %d,%d %08x", text, x, y, color));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        drawn.add(String.format("item %s %d,%d", stack, x, y));
    }

    public void method_51446(class_327 textRenderer, class_1799 stack, int x, int y) {
        drawn.add("tooltip " + stack);
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        drawn.add("tooltip \"" + text.string() + "\"");
    }
}
