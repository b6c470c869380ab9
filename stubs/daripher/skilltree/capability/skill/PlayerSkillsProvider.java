// Stand-in for Passive Skill Tree (1.20.1).
package daripher.skilltree.capability.skill;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

public class PlayerSkillsProvider {
    private static final Map<Player, IPlayerSkills> SKILLS = new HashMap<>();

    public static boolean hasSkills(Player player) {
        return get(player) != null;
    }

    public static IPlayerSkills get(Player player) {
        return SKILLS.computeIfAbsent(player, p -> new PlayerSkills());
    }
}
