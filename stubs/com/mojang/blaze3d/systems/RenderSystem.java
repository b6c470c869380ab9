// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
    public static ShaderInstance shader;
    public static float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    public static boolean blend;
    public static List<Enum<?>> blendFunc;

    public static void setShader(Supplier<ShaderInstance> supplier) {
        shader = supplier.get();
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor = new float[]{red, green, blue, alpha};
    }

    /**
     * Only sets a flag here; Minecraft's enableBlend also turns on OpenGL blending.
     */
    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void blendFuncSeparate(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
        blendFunc = List.of(src, dst, srcAlpha, dstAlpha);
    }
}
