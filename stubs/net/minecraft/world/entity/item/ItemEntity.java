// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public final Level level;
    public final double x;
    public final double y;
    public final double z;
    public final ItemStack stack;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.stack = stack;
    }
}
