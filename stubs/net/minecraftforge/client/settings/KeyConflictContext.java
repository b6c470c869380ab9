// Stand-in for Minecraft Forge 47 (1.20.1).
package net.minecraftforge.client.settings;

public enum KeyConflictContext {
    IN_GAME
}
