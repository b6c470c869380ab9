/*
 * Gives scripts read access to a passive skill's ID, starting-point flag, textures, button size
 * and position, registered as mods.sdmengine.entity.skills.PassiveSkill when skilltree is loaded.
 * Each method returns the matching getter of the skill it is invoked on, unchanged.
 */
package net.raltetro.engine_core.integration.crafttweaker.entity.skills;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;
import com.blamejared.crafttweaker_annotations.annotations.NativeTypeRegistration;

import daripher.skilltree.skill.PassiveSkill;

import net.minecraft.resources.ResourceLocation;

import org.openzen.zencode.java.ZenCodeType;

@ZenRegister(modDeps = "skilltree")
@NativeTypeRegistration(value = PassiveSkill.class, zenCodeName = "mods.sdmengine.entity.skills.PassiveSkill")
public class ExpandPassiveSkill {

    @ZenCodeType.Method
    public static ResourceLocation getId(PassiveSkill skill) {
        return skill.getId();
    }

    @ZenCodeType.Method
    public static boolean isStartingPoint(PassiveSkill skill) {
        return skill.isStartingPoint();
    }

    @ZenCodeType.Method
    public static ResourceLocation getBackgroundTexture(PassiveSkill skill) {
        // The background and border textures are returned as resource locations, not loaded
        // images.
        return skill.getBackgroundTexture();
    }

    @ZenCodeType.Method
    public static ResourceLocation getBorderTexture(PassiveSkill skill) {
        return skill.getBorderTexture();
    }

    @ZenCodeType.Method
    public static int getButtonSize(PassiveSkill skill) {
        return skill.getButtonSize();
    }

    @ZenCodeType.Method
    public static float getPositionX(PassiveSkill skill) {
        // X and Y are separate float getters, so a script that places a skill reads both.
        return skill.getPositionX();
    }

    @ZenCodeType.Method
    public static float getPositionY(PassiveSkill skill) {
        return skill.getPositionY();
    }
}
