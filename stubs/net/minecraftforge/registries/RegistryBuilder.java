// Stand-in for Minecraft Forge 47 (1.20.1).
package net.minecraftforge.registries;

/**
 * Unlike Forge, this stub has no builder methods.
 */
public class RegistryBuilder<T> {
}
