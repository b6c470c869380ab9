// Stand-in for Passive Skill Tree (1.20.1).
package daripher.skilltree.data.reloader;

import daripher.skilltree.skill.PassiveSkillTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class SkillTreesReloader {
    public static final Map<ResourceLocation, PassiveSkillTree> SKILL_TREES = new HashMap<>();

    public static PassiveSkillTree getSkillTreeById(ResourceLocation id) {
        return SKILL_TREES.getOrDefault(id, new PassiveSkillTree(id, new ArrayList<>()));
    }
}
