// Stand-in for Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    // A class_304 is known to the stand-in client from its creation on
    public static class_304 registerKeyBinding(class_304 binding) {
        return binding;
    }
}
