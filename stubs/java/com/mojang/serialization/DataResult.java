// Stand-in for DataFixerUpper's DataResult: the stand-in codecs always succeed.
package com.mojang.serialization;

import java.util.Optional;

public record DataResult<R>(R value) {
    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value);
    }

    public Optional<R> result() {
        return Optional.of(value);
    }

    public R getOrThrow() {
        return value;
    }
}
