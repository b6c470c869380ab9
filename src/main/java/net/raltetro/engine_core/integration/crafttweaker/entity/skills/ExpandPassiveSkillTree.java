/*
 * Exposes a skill tree's own ID and the IDs of its skills to scripts, registered only when
 * skilltree is loaded.
 */
package net.raltetro.engine_core.integration.crafttweaker.entity.skills;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;
import com.blamejared.crafttweaker_annotations.annotations.NativeTypeRegistration;

import daripher.skilltree.skill.PassiveSkillTree;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.openzen.zencode.java.ZenCodeType;

@ZenRegister(modDeps = "skilltree")
@NativeTypeRegistration(value = PassiveSkillTree.class, zenCodeName = "mods.sdmengine.entity.skills.PassiveSkillTree")
public class ExpandPassiveSkillTree {

    @ZenCodeType.Method
    public static List<ResourceLocation> getSkillIds(PassiveSkillTree skillTree) {
        // This returns resource locations, not PassiveSkill objects.
        return skillTree.getSkillIds();
    }

    @ZenCodeType.Method
    public static ResourceLocation getId(PassiveSkillTree skillTree) {
        return skillTree.getId();
    }
}
