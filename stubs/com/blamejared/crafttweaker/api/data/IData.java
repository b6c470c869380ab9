// Stand-in for CraftTweaker 14 (1.20.1).
package com.blamejared.crafttweaker.api.data;

import net.minecraft.nbt.Tag;

public interface IData {
    Tag getInternal();

    default boolean contains(IData data) {
        throw new UnsupportedOperationException("Cannot check contains on " + getInternal());
    }

    default void remove(String key) {
        throw new UnsupportedOperationException("Cannot remove from " + getInternal());
    }
}
