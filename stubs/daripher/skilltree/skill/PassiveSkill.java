// Stand-in for Passive Skill Tree (1.20.1).
package daripher.skilltree.skill;

import net.minecraft.resources.ResourceLocation;

public record PassiveSkill(ResourceLocation id, int buttonSize, ResourceLocation backgroundTexture, ResourceLocation borderTexture,
                           boolean startingPoint, float positionX, float positionY) {
    public ResourceLocation getId() {
        return id;
    }

    public boolean isStartingPoint() {
        return startingPoint;
    }

    public ResourceLocation getBackgroundTexture() {
        return backgroundTexture;
    }

    public ResourceLocation getBorderTexture() {
        return borderTexture;
    }

    public int getButtonSize() {
        return buttonSize;
    }

    public float getPositionX() {
        return positionX;
    }

    public float getPositionY() {
        return positionY;
    }
}
