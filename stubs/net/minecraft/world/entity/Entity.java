// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class Entity {
    private final CompoundTag persistentData = new CompoundTag();
    public final List<ItemStack> armorItems = new ArrayList<>();

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public Iterable<ItemStack> m_6168_() {
        return armorItems;
    }
}
