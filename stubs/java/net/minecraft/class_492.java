// Stand-in for Minecraft's MerchantScreen: offer rows to select, nothing to trade.
package net.minecraft;

public class class_492 extends class_465<class_1728> {
    private int field_19161;

    public class_492(class_1728 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        field_2792 = 276;
        field_2776 = (field_22787.method_22683().method_4486() - field_2792) / 2;
        field_2800 = (field_22787.method_22683().method_4502() - 166) / 2;
    }

    @Override
    public void method_71085(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(field_2776, field_2800, field_2776 + field_2792, field_2800 + 166, 0xFFC6C6C6);
    }

    // The offer rows are 88x20, from (x + 5, y + 18) down
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        int row = (int) Math.floor((click.comp_4799() - field_2800 - 18) / 20);
        if (click.comp_4798() >= field_2776 + 5 && click.comp_4798() < field_2776 + 93
                && row >= 0 && row < field_2797.method_17438().size()) {
            // Only this field changes here, while Minecraft's MerchantScreen also selects the
            // trade on the handler and tells the server.
            field_19161 = row;
        }
        return super.method_25402(click, doubled);
    }
}
