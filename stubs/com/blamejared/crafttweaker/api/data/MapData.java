// Stand-in for CraftTweaker 14 (1.20.1).
package com.blamejared.crafttweaker.api.data;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

public class MapData implements IData {
    private final CompoundTag internal;

    public MapData() {
        this(new CompoundTag());
    }

    public MapData(CompoundTag internal) {
        this.internal = internal;
    }

    public CompoundTag getInternal() {
        return internal;
    }

    public boolean contains(IData key) {
        return internal.m_128441_(key.getInternal().m_7916_());
    }

    public void remove(String key) {
        internal.remove(key);
    }

    public IData getAt(String key) {
        Tag tag = internal.m_128423_(key);
        return tag instanceof CompoundTag map ? new MapData(map) : () -> tag;
    }

    public MapData put(String key, IData value) {
        internal.m_128365_(key, value.getInternal());
        return this;
    }

    public MapData merge(IData other) {
        internal.m_128391_((CompoundTag) other.getInternal());
        return this;
    }
}
