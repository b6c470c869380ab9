// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

import org.joml.Matrix4f;

public class GuiGraphics {
    public final List<Text> strings = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    /**
     * Only records the call here; Minecraft draws the text.
     */
    public void m_280430_(Font font, Component text, int x, int y, int color) {
        strings.add(new Text(font, text, x, y, color, new Matrix4f(pose.m_85850_().m_252922_())));
    }

    public record Text(Font font, Component text, int x, int y, int color, Matrix4f pose) {
    }
}
