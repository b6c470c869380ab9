// Stand-in for CraftTweaker 14 (1.20.1).
package com.blamejared.crafttweaker.platform;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class Services {
    public static final Services PLATFORM = new Services();

    public CompoundTag getCustomData(Entity entity) {
        return entity.getPersistentData();
    }
}
