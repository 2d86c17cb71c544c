// Stand-in for Fabric Loader: the system class loader that loads the game and the mod with the mod's mixins woven in.
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class ModClassLoader extends ClassLoader {
    private static JsonObject modJson;
    private static IMixinTransformer transformer;

    public ModClassLoader(ClassLoader parent) {
        super(parent);
    }

    // The game, Fabric API and the mod are defined here, child-first; all else is the parent's
    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (Stream.of("net.minecraft.", "com.mojang.", "net.fabricmc.fabric.", "com.jalvanex.").noneMatch(name::startsWith)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = transformer().transformClassBytes(name, name, readClass(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }

    static byte[] readClass(String name) throws ClassNotFoundException {
        try (InputStream in = ModClassLoader.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private static synchronized JsonObject modJson() {
        if (modJson == null) {
            InputStream in = ModClassLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json");
            modJson = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return modJson;
    }

    // On first use, boots Mixin on the client side with the mod's configs
    private static synchronized IMixinTransformer transformer() {
        if (transformer == null) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            // Each entry must be a plain string; Fabric also accepts objects that name a config
            // and an environment, which getAsString rejects here.
            for (JsonElement config : modJson().getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            transformer = LoaderMixinService.transformerFactory.createTransformer();
        }
        return transformer;
    }

    public static <T> void runEntrypoints(String key, Class<T> type, Consumer<T> run) {
        for (JsonElement name : modJson().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            try {
                // This takes only class names built with a no-argument constructor; Fabric's
                // loader also takes Class::method and field references, and object entries with an
                // adapter.
                run.accept(type.cast(Class.forName(name.getAsString(), true, getSystemClassLoader()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
