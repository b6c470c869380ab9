// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.Level;

public class ChestBlockEntity extends SimpleContainer {
    private final Level level;
    private final BlockPos pos;

    public ChestBlockEntity(Level level, BlockPos pos) {
        super(27);
        this.level = level;
        this.pos = pos;
    }

    public Level m_58904_() {
        return level;
    }

    public BlockPos m_58899_() {
        return pos;
    }
}
