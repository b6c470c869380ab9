package net.raltetro.engine_core.utils.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;

import org.joml.Matrix4f;

public class GuiHelper {

    public static void drawText(GuiGraphics poseStack, int x, int y, float size, Component text, int textColor) {
        drawText(poseStack, Minecraft.m_91087_().f_91062_, x, y, size, text, textColor);
    }

    public static void drawText(GuiGraphics poseStack, Font font, int x, int y, float size, Component text, int textColor) {
        poseStack.m_280168_().m_85836_();
        poseStack.m_280168_().m_85841_(size, size, size);
        poseStack.m_280168_().m_252880_(x, y, 0.0F);
        poseStack.m_280430_(font, text, 0, 0, textColor);
        poseStack.m_280168_().m_85849_();
    }

    public static void drawColor(GuiGraphics poseStack, int x, int y, int width, int height, int red, int green, int blue) {
        drawColor(poseStack, x, y, width, height, red, green, blue, 255);
    }


    public static void drawColor(GuiGraphics poseStack, int x, int y, int width, int height, int red, int green, int blue, int alpha) {
        RenderSystem.setShader(GameRenderer::m_172811_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
        Matrix4f m = poseStack.m_280168_().m_85850_().m_252922_();
        int r = red;
        int g = green;
        int b = blue;
        int a = alpha;
        buffer.m_252986_(m, (float)x, (float)(y + height), 0.0F).m_6122_(r, g, b, a).m_5752_();
        buffer.m_252986_(m, (float)(x + width), (float)(y + height), 0.0F).m_6122_(r, g, b, a).m_5752_();
        buffer.m_252986_(m, (float)(x + width), (float)y, 0.0F).m_6122_(r, g, b, a).m_5752_();
        buffer.m_252986_(m, (float)x, (float)y, 0.0F).m_6122_(r, g, b, a).m_5752_();
        tesselator.m_85914_();
        RenderSystem.enableBlend();
    }

    public static void drawHollowRect(GuiGraphics matrixStack, int x, int y, int w, int h, boolean roundEdges, int red, int green, int blue, int alpha) {
        if (w > 1 && h > 1) {
            RenderSystem.setShader(GameRenderer::m_172811_);
            RenderSystem.disableBlend();
            Tesselator tesselator = Tesselator.m_85913_();
            BufferBuilder buffer = tesselator.m_85915_();
            buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
            addRectToBuffer(matrixStack, buffer, x, y + 1, 1, h - 2, red, green, blue, alpha);
            addRectToBuffer(matrixStack, buffer, x + w - 1, y + 1, 1, h - 2, red, green, blue, alpha);
            if (roundEdges) {
                addRectToBuffer(matrixStack, buffer, x + 1, y, w - 2, 1, red, green, blue, alpha);
                addRectToBuffer(matrixStack, buffer, x + 1, y + h - 1, w - 2, 1, red, green, blue, alpha);
            } else {
                addRectToBuffer(matrixStack, buffer, x, y, w, 1, red, green, blue, alpha);
                addRectToBuffer(matrixStack, buffer, x, y + h - 1, w, 1, red, green, blue, alpha);
            }

            tesselator.m_85914_();
            RenderSystem.enableBlend();
        } else {
            drawColor(matrixStack, x, y, w, h, red, green, blue, alpha);
        }

    }

    public static void addRectToBuffer(GuiGraphics matrixStack, BufferBuilder buffer, int x, int y, int w, int h, int red, int green, int blue, int alpha) {
        if (w > 0 && h > 0) {
            Matrix4f m = matrixStack.m_280168_().m_85850_().m_252922_();
            int r = red;
            int g = green;
            int b = blue;
            int a = alpha;
            buffer.m_252986_(m, (float)x, (float)(y + h), 0.0F).m_6122_(r, g, b, a).m_5752_();
            buffer.m_252986_(m, (float)(x + w), (float)(y + h), 0.0F).m_6122_(r, g, b, a).m_5752_();
            buffer.m_252986_(m, (float)(x + w), (float)y, 0.0F).m_6122_(r, g, b, a).m_5752_();
            buffer.m_252986_(m, (float)x, (float)y, 0.0F).m_6122_(r, g, b, a).m_5752_();
        }

    }

}
