// Stand-in for Minecraft's Mouse.
package net.minecraft;

public class class_312 {
    private double x;
    private double y;

    public double method_1603() {
        return x;
    }

    public double method_1604() {
        return y;
    }

    // Button handler: a press goes to the open screen at the scaled position
    public void method_1601(long window, class_11910 input, int action) {
        // The window argument is ignored here, unlike the game, which checks it.
        class_465<?> screen = class_310.method_1551().screen;
        if (action == 1 && screen != null) {
            screen.method_25402(new class_11909(scaledX(), scaledY(), input), false);
        }
    }

    // Moves to a point given in scaled GUI coordinates
    public void moveTo(double guiX, double guiY) {
        class_1041 window = class_310.method_1551().method_22683();
        x = guiX * window.method_4480() / window.method_4486();
        y = guiY * window.method_4507() / window.method_4502();
    }

    public void press(int button) {
        method_1601(0L, new class_11910(button), 1);
    }

    double scaledX() {
        class_1041 window = class_310.method_1551().method_22683();
        return x * window.method_4486() / window.method_4480();
    }

    double scaledY() {
        class_1041 window = class_310.method_1551().method_22683();
        return y * window.method_4502() / window.method_4507();
    }
}
