// Stand-in for Minecraft's Window: 854x480 pixels at a GUI scale of 2.
package net.minecraft;

public class class_1041 {
    public int method_4480() {
        return 854;
    }

    public int method_4507() {
        return 480;
    }

    public int method_4486() {
        return 427;
    }

    public int method_4502() {
        return 240;
    }
}
