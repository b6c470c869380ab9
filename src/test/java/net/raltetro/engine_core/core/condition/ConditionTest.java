/*
 * Builds conditions, rebuilds them from SDMCompoundTag with ConditionUtils.createCondition, and
 * checks what the rebuilt conditions return for players made by player(). player() gives a fresh
 * server one advancement, sets whether the player has done it, and optionally adds a helmet to the
 * player's armor. and() combines an achievement check on that advancement with an armor check for
 * the helmet. Setup loads the host and registers the helmet item once, shared by all tests.
 */
package net.raltetro.engine_core.core.condition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.raltetro.engine_core.api.condition.Condition;
import net.raltetro.engine_core.core.condition.function.AndCondition;
import net.raltetro.engine_core.core.condition.function.NotCondition;
import net.raltetro.engine_core.example.ExampleHost;
import net.raltetro.engine_core.utils.ConditionUtils;
import net.raltetro.engine_core.utils.serializer.helper.SDMCompoundTag;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConditionTest {
    /**
     * Registered as test:helmet in setup. It is used both by the armor condition and by the armor
     * the player wears.
     */
    static final Item HELMET = new Item();
    static final ResourceLocation ADVANCEMENT = new ResourceLocation("test", "a");

    @BeforeAll
    static void start() throws Exception {
        ExampleHost.load(Files.createTempDirectory("sdm"));
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "helmet"), HELMET);
    }

    /**
     * Each call makes a new server and player, so no progress or armor carries over between cases.
     */
    static ServerPlayer player(boolean done, boolean wearsHelmet) {
        MinecraftServer server = new MinecraftServer(Path.of("world"));
        Advancement advancement = new Advancement(ADVANCEMENT);
        // The advancement is put on the server before the player's progress for it is set.
        server.m_129889_().advancements.put(ADVANCEMENT, advancement);
        ServerPlayer player = new ServerPlayer(server);
        player.m_8960_().m_135996_(advancement).done = done;
        if (wearsHelmet) {
            player.armorItems.add(new ItemStack(HELMET));
        }
        return player;
    }

    /**
     * Priority 3 is part of the tag that must survive the round trip.
     */
    static AndCondition and() {
        AchievementCondition achievement = new AchievementCondition();
        achievement.advancement = ADVANCEMENT;
        ArmorEquipmentCondition armor = new ArmorEquipmentCondition();
        armor.items.add(new ItemStack(HELMET));
        AndCondition and = new AndCondition();
        and.priority = 3;
        and.conditions.add(achievement);
        and.conditions.add(armor);
        return and;
    }

    @Test
    void andRoundTripsAndNeedsEveryCondition() {
        SDMCompoundTag tag = and().serializeNBT();
        Condition back = ConditionUtils.createCondition(tag);
        // An empty AndCondition is also rebuilt, and its result is not checked. The only
        // requirement is that an empty condition list does not throw.
        ConditionUtils.createCondition(new AndCondition().serializeNBT());
        assertInstanceOf(AndCondition.class, back);
        // Re-serializing the rebuilt condition must give an equal tag, so no field, including the
        // nested list, is lost.
        assertEquals(tag, back.serializeNBT());
        // The AND passes only when the advancement is done and the helmet is worn. Missing either
        // one, or checking a plain Entity that is not a player, fails.
        assertTrue(back.isConditionSuccess(player(true, true)));
        assertFalse(back.isConditionSuccess(player(false, true)));
        assertFalse(back.isConditionSuccess(player(true, false)));
        assertFalse(back.isConditionSuccess(new Entity()));
    }

    @Test
    void notFlipsAndCustomFollowsItsCheck() {
        NotCondition not = new NotCondition();
        not.condition = and();
        Condition back = ConditionUtils.createCondition(not.serializeNBT());
        // NOT inverts the AND: done plus helmet gives false, and not done gives true.
        assertFalse(back.isConditionSuccess(player(true, true)));
        assertTrue(back.isConditionSuccess(player(false, true)));

        CustomCondition custom = new CustomCondition();
        custom.id = "flag";
        ServerPlayer player = player(false, false);
        // With no check set, the custom condition returns false.
        assertFalse(custom.isConditionSuccess(player));
        // Once a check is set, the result follows it: true only for this exact player.
        custom.check = e -> e == player;
        assertTrue(custom.isConditionSuccess(player));
        assertFalse(custom.isConditionSuccess(new Entity()));
        // Only the id is checked after the round trip.
        assertEquals("flag", ((CustomCondition) ConditionUtils.createCondition(custom.serializeNBT())).id);
    }

    @Test
    void tagWithoutTypeGivesNoCondition() {
        // A tag with no condition type gives null instead of throwing.
        assertNull(ConditionUtils.createCondition(new SDMCompoundTag()));
    }
}
