/*
 * Client-side drawing helpers for GUI code: scaled text, filled rectangles and one-pixel outlines.
 * Rectangles are quads of coloured vertices transformed by the graphics object's current matrix
 * and sent through the shared Tesselator. drawHollowRect opens one buffer, feeds it edge strips
 * through addRectToBuffer and submits once, while drawColor submits a single quad.
 */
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

    public static void drawText(GuiGraphics graphics, int x, int y, float size, Component text, int textColor) {
        drawText(graphics, Minecraft.m_91087_().f_91062_, x, y, size, text, textColor);
    }

    public static void drawText(GuiGraphics graphics, Font font, int x, int y, float size, Component text, int textColor) {
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_85841_(size, size, size);
        graphics.m_280168_().m_252880_(x, y, 0.0F);
        // The text is drawn at 0,0; its final position and size come only from the two calls
        // before, which receive x, y and size.
        graphics.m_280430_(font, text, 0, 0, textColor);
        graphics.m_280168_().m_85849_();
    }

    public static void drawColor(GuiGraphics graphics, int x, int y, int width, int height, int red, int green, int blue) {
        drawColor(graphics, x, y, width, height, red, green, blue, 255);
    }


    public static void drawColor(GuiGraphics graphics, int x, int y, int width, int height, int red, int green, int blue, int alpha) {
        RenderSystem.setShader(GameRenderer::m_172811_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
        RenderSystem.enableBlend();
        // Colour is mixed by source alpha over what is already drawn, while the target's alpha is
        // replaced by the source alpha (factors one and zero).
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
        Matrix4f m = graphics.m_280168_().m_85850_().m_252922_();
        // Corners go bottom-left, bottom-right, top-right, top-left, since screen y grows
        // downward; addRectToBuffer uses the same order.
        buffer.m_252986_(m, x, y + height, 0.0F).m_6122_(red, green, blue, alpha).m_5752_();
        buffer.m_252986_(m, x + width, y + height, 0.0F).m_6122_(red, green, blue, alpha).m_5752_();
        buffer.m_252986_(m, x + width, y, 0.0F).m_6122_(red, green, blue, alpha).m_5752_();
        buffer.m_252986_(m, x, y, 0.0F).m_6122_(red, green, blue, alpha).m_5752_();
        tesselator.m_85914_();
        RenderSystem.enableBlend();
    }

    /**
     * Draws a one-pixel outline of w by h, leaving the four corner pixels out when roundEdges is
     * set. Example: w 5, h 4 with roundEdges gives side strips of height 2 at x and x+4, and top
     * and bottom strips of length 3 starting at x+1.
     */
    public static void drawHollowRect(GuiGraphics graphics, int x, int y, int w, int h, boolean roundEdges, int red, int green, int blue, int alpha) {
        // An outline needs at least 2 by 2; anything thinner is drawn as a solid block by
        // drawColor instead.
        if (w > 1 && h > 1) {
            RenderSystem.setShader(GameRenderer::m_172811_);
            RenderSystem.disableBlend();
            Tesselator tesselator = Tesselator.m_85913_();
            BufferBuilder buffer = tesselator.m_85915_();
            buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
            // Side strips skip the top and bottom rows, so corner pixels are not written twice;
            // for h 2 their height is 0 and addRectToBuffer drops them.
            addRectToBuffer(graphics, buffer, x, y + 1, 1, h - 2, red, green, blue, alpha);
            addRectToBuffer(graphics, buffer, x + w - 1, y + 1, 1, h - 2, red, green, blue, alpha);
            if (roundEdges) {
                addRectToBuffer(graphics, buffer, x + 1, y, w - 2, 1, red, green, blue, alpha);
                addRectToBuffer(graphics, buffer, x + 1, y + h - 1, w - 2, 1, red, green, blue, alpha);
            } else {
                // Without rounding, the top and bottom strips run the full width and fill the
                // corners.
                addRectToBuffer(graphics, buffer, x, y, w, 1, red, green, blue, alpha);
                addRectToBuffer(graphics, buffer, x, y + h - 1, w, 1, red, green, blue, alpha);
            }

            tesselator.m_85914_();
            RenderSystem.enableBlend();
        } else {
            drawColor(graphics, x, y, w, h, red, green, blue, alpha);
        }

    }

    /**
     * Appends one quad to a buffer that the caller has already started in QUADS mode with the
     * vertex format used by drawHollowRect, and does not submit it; a zero or negative size adds
     * nothing.
     */
    public static void addRectToBuffer(GuiGraphics graphics, BufferBuilder buffer, int x, int y, int w, int h, int red, int green, int blue, int alpha) {
        if (w > 0 && h > 0) {
            Matrix4f m = graphics.m_280168_().m_85850_().m_252922_();
            buffer.m_252986_(m, x, y + h, 0.0F).m_6122_(red, green, blue, alpha).m_5752_();
            buffer.m_252986_(m, x + w, y + h, 0.0F).m_6122_(red, green, blue, alpha).m_5752_();
            buffer.m_252986_(m, x + w, y, 0.0F).m_6122_(red, green, blue, alpha).m_5752_();
            buffer.m_252986_(m, x, y, 0.0F).m_6122_(red, green, blue, alpha).m_5752_();
        }

    }

}
