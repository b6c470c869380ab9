// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    public final List<ItemStack> dropped = new ArrayList<>();

    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        // Only records the stack; Minecraft spawns an item entity.
        dropped.add(stack);
    }
}
