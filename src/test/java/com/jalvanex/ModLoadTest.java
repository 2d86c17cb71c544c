/*
 * Checks that making a client loads the mod: both entrypoints log to standard error, the two key
 * bindings get their codes, and the mixins add handlers to the merchant screen and mouse classes.
 */
package com.jalvanex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.stream.Stream;

import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_492;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void creatingTheClientRunsBothEntrypointsWithTheMixinsWoven() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is swapped before the client is made, because the initializers log from
        // its constructor.
        System.setErr(new PrintStream(log, true));
        new class_310(new File("target/run"));
        System.setErr(err);

        assertTrue(log.toString().contains("Hello Fabric world!"));
        assertTrue(log.toString().contains("Pinned Trades initialized!"));
        assertEquals(80, JalvaNexClient.unpinTradeKey.code);
        assertEquals(77, JalvaNexClient.toggleMinimizeKey.code);
        // Mixin gives injected handlers prefixed names, so only the end of each name is matched.
        assertTrue(Stream.of(class_492.class.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("onMouseClicked")));
        assertTrue(Stream.of(class_312.class.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("onMouseButton")));
    }
}
