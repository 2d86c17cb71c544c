// Stand-in for Minecraft's NbtOps.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    @Override
    public class_2520 createString(String value) {
        return new class_2519(value);
    }

    @Override
    public DataResult<String> getStringValue(class_2520 input) {
        // Non-strings throw here, where NbtOps returns an error result.
        return DataResult.success(((class_2519) input).value());
    }
}
