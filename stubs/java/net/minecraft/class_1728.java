// Stand-in for Minecraft's MerchantScreenHandler.
package net.minecraft;

public class class_1728 {
    private final class_1916 offers;

    public class_1728(class_1916 offers) {
        this.offers = offers;
    }

    public class_1916 method_17438() {
        return offers;
    }
}
