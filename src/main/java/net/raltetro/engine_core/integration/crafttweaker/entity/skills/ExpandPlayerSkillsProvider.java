/*
 * Provides static script functions, named mods.sdmengine.entity.skills.PlayerSkillsProvider, that
 * reach player skill data and skill trees. hasSkills tests a server player, and getSkill returns
 * that player's IPlayerSkills for use with the IPlayerSkills methods. getEditorSkill looks up a
 * tree by resource location.
 */
package net.raltetro.engine_core.integration.crafttweaker.entity.skills;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;

import daripher.skilltree.capability.skill.IPlayerSkills;
import daripher.skilltree.capability.skill.PlayerSkillsProvider;
import daripher.skilltree.data.reloader.SkillTreesReloader;
import daripher.skilltree.skill.PassiveSkillTree;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.openzen.zencode.java.ZenCodeType;

@ZenRegister(modDeps = "skilltree")
@ZenCodeType.Name("mods.sdmengine.entity.skills.PlayerSkillsProvider")
public class ExpandPlayerSkillsProvider {

    @ZenCodeType.Method
    public static boolean hasSkills(ServerPlayer player) {
        // This lets a script test a player before calling getSkill.
        return PlayerSkillsProvider.hasSkills(player);
    }

    @ZenCodeType.Method
    public static IPlayerSkills getSkill(ServerPlayer player) {
        return PlayerSkillsProvider.get(player);
    }

    @ZenCodeType.Method
    public static PassiveSkillTree getEditorSkill(ResourceLocation id) {
        // The result comes from the tree reloader's lookup by ID.
        return SkillTreesReloader.getSkillTreeById(id);
    }

}
