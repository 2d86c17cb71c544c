// Stand-in for Minecraft's ItemStack.
package net.minecraft;

/**
 * As a record, stacks here are equal by item and count, whereas the game's ItemStack compares by
 * identity.
 */
public record class_1799(class_1792 item, int count) {
    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    @Override
    public String toString() {
        return count + " " + item.id();
    }
}
