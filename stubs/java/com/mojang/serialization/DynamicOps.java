// Stand-in for DataFixerUpper's DynamicOps: the stand-in codecs only read and write strings.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T createString(String value);

    DataResult<String> getStringValue(T input);
}
