/*
 * Checks GuiHelper's drawing against recorded output. GuiGraphics records the strings drawn and
 * its pose, and the Tesselator records each finished batch of vertices. drawn() returns the latest
 * batch. quad() builds the expected four corners in order (bottom-left, bottom-right, top-right,
 * top-left), each with color 10, 20, 30 and the given alpha.
 */
package net.raltetro.engine_core.utils.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;
import com.mojang.blaze3d.vertex.Tesselator;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class GuiHelperTest {

    static List<Vertex> quad(int x, int y, int w, int h, int alpha) {
        return Stream.of(new Vector3f(x, y + h, 0), new Vector3f(x + w, y + h, 0), new Vector3f(x + w, y, 0), new Vector3f(x, y, 0))
                .map(p -> new Vertex(p, 10, 20, 30, alpha)).toList();
    }

    /**
     * Takes the last batch, so each assertion sees only what the call just before it drew.
     */
    static List<Vertex> drawn() {
        List<List<Vertex>> drawn = Tesselator.m_85913_().drawn;
        return drawn.get(drawn.size() - 1);
    }

    @Test
    void textIsScaledAndTranslatedAndQuadHasTheCorners() {
        GuiGraphics graphics = new GuiGraphics();
        Component text = Component.m_237115_("title");
        GuiHelper.drawText(graphics, 10, 20, 2.0F, text, 0xFFFFFF);
        // The text is recorded at 0,0 under a matrix that scales by 2 and then translates by
        // 10,20. The position is therefore scaled too: the origin maps to 20,40.
        assertEquals(List.of(new GuiGraphics.Text(Minecraft.m_91087_().f_91062_, text, 0, 0, 0xFFFFFF, new Matrix4f().scale(2.0F).translate(10, 20, 0))),
                graphics.strings);
        // The pose must be back to identity after drawing, so the scale does not leak into later
        // draws.
        assertEquals(new Matrix4f(), graphics.m_280168_().m_85850_().m_252922_());

        // drawColor takes no alpha, and the quad is drawn with alpha 255.
        GuiHelper.drawColor(graphics, 1, 2, 3, 4, 10, 20, 30);
        assertEquals(quad(1, 2, 3, 4, 255), drawn());
    }

    @Test
    void hollowRectDrawsFourEdgesOrOneFilledQuad() {
        GuiGraphics graphics = new GuiGraphics();
        // For a 4x3 rectangle with the flag true, the side edges at x=0 and x=3 cover only the
        // middle row, and the top and bottom edges cover x 1 to 2. The four corners are left
        // empty.
        GuiHelper.drawHollowRect(graphics, 0, 0, 4, 3, true, 10, 20, 30, 40);
        assertEquals(Stream.of(quad(0, 1, 1, 1, 40), quad(3, 1, 1, 1, 40), quad(1, 0, 2, 1, 40), quad(1, 2, 2, 1, 40))
                .flatMap(List::stream).toList(), drawn());
        // With the flag false, the top and bottom edges span the full width of 4, covering the
        // corners.
        GuiHelper.drawHollowRect(graphics, 0, 0, 4, 3, false, 10, 20, 30, 40);
        assertEquals(Stream.of(quad(0, 1, 1, 1, 40), quad(3, 1, 1, 1, 40), quad(0, 0, 4, 1, 40), quad(0, 2, 4, 1, 40))
                .flatMap(List::stream).toList(), drawn());
        // With a width of 1, there is no gap to leave hollow, so one filled quad covers the whole
        // 1x3 area.
        GuiHelper.drawHollowRect(graphics, 0, 0, 1, 3, true, 10, 20, 30, 40);
        assertEquals(quad(0, 0, 1, 3, 40), drawn());
    }
}
