/*
 * Registers DataSkillBonus's serializer under "data" in the skill-bonus registry; calling the
 * empty init loads this class, which runs that registration.
 */
package net.raltetro.engine_core.integration.passiveskilltree;

import daripher.skilltree.init.PSTSkillBonuses;
import daripher.skilltree.skill.bonus.SkillBonus;

import net.minecraftforge.registries.RegistryObject;

public class CustomPSTSkillBonuses {
    public static final RegistryObject<SkillBonus.Serializer> MAPDATA = PSTSkillBonuses.REGISTRY.register("data", DataSkillBonus.Serializer::new);



    public static void init(){}
}
