/*
 * Holds a single pinned trade in a static field and mirrors it to a save file in the directory
 * given by client.field_1697: pinning writes the file, clearing deletes it, and loading on world
 * join reads it back. Trades go through the codec in class_1914.field_48849 with RegistryOps built
 * from the current world, so both saving and loading the trade need a world. It also reports
 * whether the player's inventory covers a trade's wanted items.
 */
package com.jalvanex;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1914;
import net.minecraft.class_2487;
import net.minecraft.class_2505;
import net.minecraft.class_2507;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_310;
import net.minecraft.class_6903;

@Environment(EnvType.CLIENT)
public class TradeManager {
    private static class_1914 pinnedTrade = null;
    private static final String SAVE_FILE = "jalvanex_data.dat";
    
    /**
     * A null argument clears the in-memory trade but neither writes nor deletes the save file; any
     * non-null trade overwrites the file.
     */
    public static void pinTrade(class_1914 trade) {
        pinnedTrade = trade;
        if (trade != null) {
            JalvaNexClient.LOGGER.info("Trade pinned!");
            savePinnedTrade();
        }
    }
    
    public static class_1914 getPinnedTrade() {
        return pinnedTrade;
    }
    
    public static void clearPinnedTrade() {
        pinnedTrade = null;
        deleteSavedTrade();
    }
    
    /**
     * Compares the player's count of each wanted item type with the amount the trade asks for, so
     * needing 12 and holding 20 passes; a second wanted item is checked only when the trade has
     * one, and with no player or no trade the answer is false.
     */
    public static boolean hasSufficientItems(class_1914 trade) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || trade == null) {
            return false;
        }
        
        // Check first buy item
        int firstItemCount = client.field_1724.method_31548().method_18861(trade.method_8246().method_7909());
        boolean hasFirst = firstItemCount >= trade.method_8246().method_7947();
        
        // Check second buy item if exists
        if (trade.method_57557().isEmpty()) {
            return hasFirst;
        }
        
        int secondItemCount = client.field_1724.method_31548().method_18861(trade.method_57557().get().comp_2427().method_7909());
        boolean hasSecond = secondItemCount >= trade.method_57557().get().comp_2425();
        
        return hasFirst && hasSecond;
    }
    
    private static void savePinnedTrade() {
        if (pinnedTrade == null) return;
        
        try {
            class_310 client = class_310.method_1551();
            File saveFile = new File(client.field_1697, SAVE_FILE);
            Path path = saveFile.toPath();
            
            class_2487 nbt = new class_2487();
            
            // Serialize with RegistryOps only if we have a world
            if (client.field_1687 != null) {
                class_6903<class_2520> ops = class_6903.method_46632(
                    class_2509.field_11560,
                    client.field_1687.method_30349()
                );
                
                // An encoding failure throws from getOrThrow, which is not an IOException, so this
                // catch does not handle it.
                class_2520 tradeElement = class_1914.field_48849
                    .encodeStart(ops, pinnedTrade)
                    .getOrThrow();
                nbt.method_10566("Trade", tradeElement);
            }
            
            class_2507.method_30614(nbt, path);
            JalvaNexClient.LOGGER.info("Saved pinned trade to file");
        } catch (IOException e) {
            JalvaNexClient.LOGGER.error("Failed to save pinned trade", e);
        }
    }
    
    public static void loadPinnedTrade() {
        try {
            class_310 client = class_310.method_1551();
            File saveFile = new File(client.field_1697, SAVE_FILE);
            if (!saveFile.exists()) return;
            
            Path path = saveFile.toPath();
            class_2487 nbt = class_2507.method_30613(path, class_2505.method_53898());
            
            // If no world is present the stored entry is skipped and the current pinned trade
            // stays as it was; a decode failure instead sets it to null.
            if (nbt.method_10545("Trade")) {
                class_2520 tradeElement = nbt.method_10580("Trade");
                if (tradeElement != null && client.field_1687 != null) {
                    class_6903<class_2520> ops = class_6903.method_46632(
                        class_2509.field_11560,
                        client.field_1687.method_30349()
                    );
                    
                    pinnedTrade = class_1914.field_48849
                        .parse(ops, tradeElement)
                        .result()
                        .orElse(null);
                }
                JalvaNexClient.LOGGER.info("Loaded pinned trade from file");
            }
        } catch (IOException e) {
            JalvaNexClient.LOGGER.error("Failed to load pinned trade", e);
        }
    }
    
    private static void deleteSavedTrade() {
        try {
            class_310 client = class_310.method_1551();
            File saveFile = new File(client.field_1697, SAVE_FILE);
            if (saveFile.exists()) {
                saveFile.delete();
                JalvaNexClient.LOGGER.info("Deleted saved trade file");
            }
        } catch (Exception e) {
            JalvaNexClient.LOGGER.error("Failed to delete saved trade", e);
        }
    }
}
