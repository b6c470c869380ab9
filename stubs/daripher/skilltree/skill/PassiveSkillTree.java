// Stand-in for Passive Skill Tree (1.20.1).
package daripher.skilltree.skill;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record PassiveSkillTree(ResourceLocation id, List<ResourceLocation> skillIds) {
    public ResourceLocation getId() {
        return id;
    }

    public List<ResourceLocation> getSkillIds() {
        return skillIds;
    }
}
