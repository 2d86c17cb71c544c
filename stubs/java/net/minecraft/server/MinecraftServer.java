// Stand-in for Minecraft's MinecraftServer: the stand-in client starts none.
package net.minecraft.server;

public class MinecraftServer {
    public void method_3735() {
    }
}
