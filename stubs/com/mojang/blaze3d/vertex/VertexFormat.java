// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

public record VertexFormat(String name) {
    public enum Mode {
        QUADS
    }
}
