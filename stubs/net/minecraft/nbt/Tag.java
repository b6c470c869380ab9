// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_();

    default String m_7916_() {
        return toString();
    }
}
