// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
    public VertexFormat.Mode mode;
    public VertexFormat format;
    private List<Vertex> vertices = new ArrayList<>();
    private Vector3f position;
    private int[] color;

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        this.format = format;
        vertices = new ArrayList<>();
    }

    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        position = matrix.transformPosition(x, y, z, new Vector3f());
        return this;
    }

    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        color = new int[]{red, green, blue, alpha};
        return this;
    }

    public void m_5752_() {
        // Each vertex is kept as a Vertex record in a list, unlike Minecraft, which writes vertex
        // data into a byte buffer.
        vertices.add(new Vertex(position, color[0], color[1], color[2], color[3]));
    }

    List<Vertex> end() {
        List<Vertex> built = vertices;
        vertices = new ArrayList<>();
        return built;
    }

    public record Vertex(Vector3f position, int red, int green, int blue, int alpha) {
    }
}
