// Stand-in for Minecraft Forge 47 (1.20.1).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> extends Registry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new HashMap<>();
    private final V defaultValue;

    ForgeRegistry(ResourceLocation defaultKey, V defaultValue) {
        this.defaultValue = defaultValue;
        if (defaultKey != null) {
            register(defaultKey, defaultValue);
        }
    }

    @SuppressWarnings("unchecked")
    static <V> ForgeRegistry<V> of(ResourceLocation id) {
        // Unlike Forge, an unknown name here gets a new empty registry with no default value.
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(id, k -> new ForgeRegistry<>(null, null));
    }

    public V getValue(ResourceLocation key) {
        V value = m_7745_(key);
        return value == null ? defaultValue : value;
    }

    public ResourceLocation getKey(V value) {
        return m_7981_(value);
    }

    public Collection<V> getValues() {
        return entries.values();
    }
}
