// Stand-in for Passive Skill Tree (1.20.1).
package daripher.skilltree.capability.skill;

import daripher.skilltree.skill.PassiveSkill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class PlayerSkills implements IPlayerSkills {
    private final List<PassiveSkill> skills = new ArrayList<>();
    private int skillPoints;
    private boolean treeReset;

    public List<PassiveSkill> getPlayerSkills() {
        return skills;
    }

    public int getSkillPoints() {
        return skillPoints;
    }

    public void setSkillPoints(int skillPoints) {
        this.skillPoints = skillPoints;
    }

    public boolean isTreeReset() {
        return treeReset;
    }

    public void setTreeReset(boolean treeReset) {
        this.treeReset = treeReset;
    }

    public void resetTree(ServerPlayer player) {
        skillPoints += skills.size();
        skills.clear();
    }

    public boolean learnSkill(PassiveSkill skill) {
        if (skillPoints <= 0 || skills.contains(skill)) {
            return false;
        }
        skillPoints--;
        return skills.add(skill);
    }
}
