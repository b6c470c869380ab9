// Stand-in for Passive Skill Tree (1.20.1).
package daripher.skilltree.capability.skill;

import daripher.skilltree.skill.PassiveSkill;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public interface IPlayerSkills {
    List<PassiveSkill> getPlayerSkills();

    int getSkillPoints();

    void setSkillPoints(int skillPoints);

    boolean isTreeReset();

    void setTreeReset(boolean treeReset);

    void resetTree(ServerPlayer player);

    boolean learnSkill(PassiveSkill skill);
}
