// Stand-in for Minecraft's RegistryOps: hands all on to the ops it wraps.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class class_6903<T> implements DynamicOps<T> {
    private final DynamicOps<T> delegate;

    private class_6903(DynamicOps<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * The registries are ignored here, while Minecraft's RegistryOps uses them to look up registry
     * entries.
     */
    public static <T> class_6903<T> method_46632(DynamicOps<T> delegate, Object registries) {
        return new class_6903<>(delegate);
    }

    @Override
    public T createString(String value) {
        return delegate.createString(value);
    }

    @Override
    public DataResult<String> getStringValue(T input) {
        return delegate.getStringValue(input);
    }
}
