// Stand-in for CraftTweaker 14 (1.20.1).
package com.blamejared.crafttweaker.api.data;

import net.minecraft.nbt.StringTag;

public record StringData(String value) implements IData {
    public StringTag getInternal() {
        return new StringTag(value);
    }
}
