// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.packs.resources;

import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimplePreparableReloadListener<T> {
    protected abstract T m_5944_(ResourceManager manager, ProfilerFiller profiler);

    protected abstract void m_5787_(T prepared, ResourceManager manager, ProfilerFiller profiler);

    /**
     * Runs prepare and then apply synchronously, where Minecraft runs them asynchronously.
     */
    public void reload(ResourceManager manager, ProfilerFiller profiler) {
        m_5787_(m_5944_(manager, profiler), manager, profiler);
    }
}
