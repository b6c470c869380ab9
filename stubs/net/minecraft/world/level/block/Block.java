// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    private final StateDefinition definition;
    private final BlockState defaultState;

    /**
     * The default state takes each property's first value, where Minecraft blocks set theirs
     * through registerDefaultState.
     */
    public Block(Property<?>... properties) {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : properties) {
            values.put(property, property.values.get(0));
        }
        definition = new StateDefinition(List.of(properties));
        defaultState = new BlockState(this, values);
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public StateDefinition m_49965_() {
        return definition;
    }
}
