// Stand-in for Minecraft's TradeOffer: its codec writes the offer's items and counts as one string.
package net.minecraft;

import java.util.Optional;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class class_1914 {
    /**
     * Writes only the costs and the sale, as "count id;count id;count id" with the middle empty
     * when there is no second cost; the game's codec also keeps uses, limits and price data.
     */
    public static final Codec<class_1914> field_48849 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1914 offer) {
            String second = offer.secondBuy.map(item -> item.comp_2427().toString()).orElse("");
            return DataResult.success(ops.createString(offer.method_8246() + ";" + second + ";" + offer.sell));
        }

        @Override
        public <T> DataResult<class_1914> parse(DynamicOps<T> ops, T input) {
            String[] parts = ops.getStringValue(input).getOrThrow().split(";", -1);
            Optional<class_9306> second = parts[1].isEmpty() ? Optional.empty() : Optional.of(traded(parts[1]));
            return DataResult.success(new class_1914(traded(parts[0]), second, traded(parts[2]).comp_2427()));
        }
    };

    private final class_9306 firstBuy;
    private final Optional<class_9306> secondBuy;
    private final class_1799 sell;

    public class_1914(class_9306 firstBuy, Optional<class_9306> secondBuy, class_1799 sell) {
        this.firstBuy = firstBuy;
        this.secondBuy = secondBuy;
        this.sell = sell;
    }

    // Reads "count id", as a stack prints itself
    private static class_9306 traded(String text) {
        String[] countAndId = text.split(" ");
        return new class_9306(new class_1792(countAndId[1]), Integer.parseInt(countAndId[0]));
    }

    public class_1799 method_8246() {
        return firstBuy.comp_2427();
    }

    public Optional<class_9306> method_57557() {
        return secondBuy;
    }

    public class_1799 method_8250() {
        return sell;
    }
}
