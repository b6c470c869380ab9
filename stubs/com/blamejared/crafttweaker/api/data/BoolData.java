// Stand-in for CraftTweaker 14 (1.20.1).
package com.blamejared.crafttweaker.api.data;

import net.minecraft.nbt.NumericTag;

public record BoolData(boolean value) implements IData {
    public NumericTag getInternal() {
        return new NumericTag(1, (byte) (value ? 1 : 0));
    }
}
