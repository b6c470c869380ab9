// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

public class Property<T extends Comparable<T>> {
    private final String name;
    public final List<T> values;

    @SafeVarargs
    public Property(String name, T... values) {
        this.name = name;
        this.values = List.of(values);
    }

    public String m_61708_() {
        return name;
    }

    public Optional<T> m_6215_(String value) {
        // Compares toString, where Minecraft's enum properties use serialized names.
        return values.stream().filter(v -> v.toString().equals(value)).findFirst();
    }
}
