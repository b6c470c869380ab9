/*
 * Adds script methods to the skill tree mod's IPlayerSkills type under
 * mods.sdmengine.entity.skills.IPlayerSkills, and registers them only when skilltree is loaded.
 * Scripts call each method as a member, with the first parameter as the receiver. Each method
 * forwards to the call of the same name on that object and passes its arguments and result through
 * unchanged.
 */
package net.raltetro.engine_core.integration.crafttweaker.entity.skills;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;
import com.blamejared.crafttweaker_annotations.annotations.NativeTypeRegistration;

import daripher.skilltree.capability.skill.IPlayerSkills;
import daripher.skilltree.skill.PassiveSkill;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;

import org.openzen.zencode.java.ZenCodeType;

@ZenRegister(modDeps = "skilltree")
@NativeTypeRegistration(value = IPlayerSkills.class, zenCodeName = "mods.sdmengine.entity.skills.IPlayerSkills")
public class ExpandIPlayerSkills {

    @ZenCodeType.Method
    public static List<PassiveSkill> getPlayerSkills(IPlayerSkills skills) {
        return skills.getPlayerSkills();
    }

    @ZenCodeType.Method
    public static int getSkillPoints(IPlayerSkills skills) {
        return skills.getSkillPoints();
    }

    @ZenCodeType.Method
    public static boolean isTreeReset(IPlayerSkills skills) {
        return skills.isTreeReset();
    }

    @ZenCodeType.Method
    public static void setSkillPoints(IPlayerSkills skills, int count) {
        // The count is passed on as given, and no range check is made here.
        skills.setSkillPoints(count);
    }

    @ZenCodeType.Method
    public static void setTreeReset(IPlayerSkills skills, boolean value) {
        skills.setTreeReset(value);
    }

    @ZenCodeType.Method
    public static void resetTree(IPlayerSkills skills, ServerPlayer player) {
        // The player is passed in separately and is not taken from the skills object.
        skills.resetTree(player);
    }

    @ZenCodeType.Method
    public static void learnSkill(IPlayerSkills skills, PassiveSkill skill) {
        // The skill is handed straight to the skills object, and this wrapper checks no points or
        // prerequisites.
        skills.learnSkill(skill);
    }

}
