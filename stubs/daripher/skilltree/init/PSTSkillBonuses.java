// Stand-in for Passive Skill Tree (1.20.1).
package daripher.skilltree.init;

import daripher.skilltree.skill.bonus.SkillBonus;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;

public class PSTSkillBonuses {
    public static final DeferredRegister<SkillBonus.Serializer> REGISTRY = DeferredRegister.create(new ResourceLocation("skilltree", "skill_bonuses"), "skilltree");
}
