// Stand-in for Minecraft's MinecraftClient: the host that runs the mod, with no game behind it.
package net.minecraft;

import java.io.File;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.loader.standin.ModClassLoader;

public class class_310 {
    private static class_310 instance;
    public final File field_1697;
    public final class_312 field_1729 = new class_312();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_465<?> screen;

    // As in the game, the mod's initializers run while the client is made, before any world
    public class_310(File runDirectory) {
        instance = this;
        field_1697 = runDirectory;
        runDirectory.mkdirs();
        ModClassLoader.runEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        ModClassLoader.runEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void joinWorld() {
        field_1687 = new class_638();
        field_1724 = new class_746();
        // JOIN fires at once, with a new handler and an empty sender, where the game fires it once
        // the play connection is ready.
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_634(), new PacketSender() {}, this);
    }

    public class_492 openMerchantScreen(class_1916 offers) {
        class_492 merchantScreen = new class_492(new class_1728(offers), field_1724.method_31548(), class_2561.method_43470("Villager"));
        screen = merchantScreen;
        return merchantScreen;
    }

    // One frame: the HUD, then the open screen
    public class_332 render() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        if (screen != null) {
            screen.method_71085(context, (int) field_1729.scaledX(), (int) field_1729.scaledY(), 0);
        }
        return context;
    }

    /**
     * Fires only the end-tick event; nothing else of a game tick runs.
     */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
