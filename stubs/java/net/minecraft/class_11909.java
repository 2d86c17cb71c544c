// Stand-in for Minecraft's Click.
package net.minecraft;

public record class_11909(double comp_4798, double comp_4799, class_11910 input) {
    public int method_74245() {
        return input.comp_4801();
    }
}
