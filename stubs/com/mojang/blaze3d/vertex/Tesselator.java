// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    public final List<List<BufferBuilder.Vertex>> drawn = new ArrayList<>();
    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator m_85913_() {
        return INSTANCE;
    }

    public BufferBuilder m_85915_() {
        return builder;
    }

    /**
     * Adds the built vertices to drawn instead of drawing them, unlike Minecraft, which uploads
     * and draws the buffer.
     */
    public void m_85914_() {
        drawn.add(builder.end());
    }
}
