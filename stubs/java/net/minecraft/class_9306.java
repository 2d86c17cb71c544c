// Stand-in for Minecraft's TradedItem.
package net.minecraft;

public record class_9306(class_1799 comp_2427, int comp_2425) {
    /**
     * No component predicate here, unlike Minecraft's TradedItem.
     */
    public class_9306(class_1792 item, int count) {
        this(new class_1799(item, count), count);
    }
}
