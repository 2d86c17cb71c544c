// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

public class class_638 {
    // The stand-in codecs look nothing up in the world's registries
    private final Object registries = new Object();

    public Object method_30349() {
        return registries;
    }
}
