/*
 * Exercises the static expansion helpers used from scripts. These cover typed put and get on
 * CompoundTag, list access and merging, SNBT file writing and reading, the game and world folder
 * constants, and passive skill helpers on a server player. Setup loads the host once into a
 * temporary folder, kept in game, so the folder constant can be compared with it.
 */
package net.raltetro.engine_core.integration.crafttweaker;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import daripher.skilltree.capability.skill.IPlayerSkills;
import daripher.skilltree.data.reloader.SkillTreesReloader;
import daripher.skilltree.skill.PassiveSkill;
import daripher.skilltree.skill.PassiveSkillTree;

import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.raltetro.engine_core.example.ExampleHost;
import net.raltetro.engine_core.integration.crafttweaker.entity.skills.ExpandIPlayerSkills;
import net.raltetro.engine_core.integration.crafttweaker.entity.skills.ExpandPassiveSkill;
import net.raltetro.engine_core.integration.crafttweaker.entity.skills.ExpandPassiveSkillTree;
import net.raltetro.engine_core.integration.crafttweaker.entity.skills.ExpandPlayerSkillsProvider;
import net.raltetro.engine_core.integration.crafttweaker.snbt.ExpandCompoundTag;
import net.raltetro.engine_core.integration.crafttweaker.snbt.ExpandListTag;
import net.raltetro.engine_core.integration.crafttweaker.snbt.ExpandSNBT;
import net.raltetro.engine_core.integration.crafttweaker.snbt.ExpandTag;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScriptApiTest {
    /**
     * Set in setup and compared with MinecraftConstants.GameFolder in the skills test.
     */
    static Path game;

    @BeforeAll
    static void start() throws Exception {
        game = Files.createTempDirectory("sdm");
        ExampleHost.load(game);
    }

    @Test
    void nbtExpansions() {
        CompoundTag tag = new CompoundTag();
        ExpandCompoundTag.putInt(tag, "int", 1);
        ExpandCompoundTag.putString(tag, "string", "s");
        ExpandCompoundTag.putLong(tag, "long", 2L);
        ExpandCompoundTag.putBoolean(tag, "boolean", true);
        ExpandCompoundTag.putFloat(tag, "float", 1.5F);
        ExpandCompoundTag.putDouble(tag, "double", 2.5);
        ExpandCompoundTag.putShort(tag, "short", (short) 3);
        // Arrays can be written from boxed lists or from primitive arrays. Both forms are read
        // back as primitive arrays below.
        ExpandCompoundTag.putIntArray(tag, "ints", List.of(1, 2));
        ExpandCompoundTag.putLongArray(tag, "longs", List.of(3L));
        ExpandCompoundTag.putByteArray(tag, "bytes", List.of((byte) 4));
        ExpandCompoundTag.putIntArray(tag, "ints2", new int[]{5});
        ExpandCompoundTag.putLongArray(tag, "longs2", new long[]{6L});
        ExpandCompoundTag.putByteArray(tag, "bytes2", new byte[]{7});
        assertEquals(1, ExpandCompoundTag.getInt(tag, "int"));
        assertEquals("s", ExpandCompoundTag.getString(tag, "string"));
        assertEquals(2L, ExpandCompoundTag.getLong(tag, "long"));
        assertTrue(ExpandCompoundTag.getBoolean(tag, "boolean"));
        // The boolean is stored as a byte, so getByte on the same key reads 1.
        assertEquals(1, ExpandCompoundTag.getByte(tag, "boolean"));
        assertEquals(1.5F, ExpandCompoundTag.getFloat(tag, "float"));
        assertEquals(2.5, ExpandCompoundTag.getDouble(tag, "double"));
        assertEquals(3, ExpandCompoundTag.getShort(tag, "short"));
        assertArrayEquals(new int[]{1, 2}, ExpandCompoundTag.getIntArray(tag, "ints"));
        assertArrayEquals(new long[]{3L}, ExpandCompoundTag.getLongArray(tag, "longs"));
        assertArrayEquals(new byte[]{4}, ExpandCompoundTag.getByteArray(tag, "bytes"));
        assertArrayEquals(new int[]{5}, ExpandCompoundTag.getIntArray(tag, "ints2"));
        assertArrayEquals(new long[]{6L}, ExpandCompoundTag.getLongArray(tag, "longs2"));
        assertArrayEquals(new byte[]{7}, ExpandCompoundTag.getByteArray(tag, "bytes2"));
        // Reading a double as an int converts it: 2.5 reads as 2. Reading an int as a string gives
        // "", and a missing key gives 0.
        assertEquals(2, ExpandCompoundTag.getInt(tag, "double"));
        assertEquals("", ExpandCompoundTag.getString(tag, "int"));
        assertEquals(0, ExpandCompoundTag.getInt(tag, "missing"));
        // 3 is the NBT type id of an int tag.
        assertEquals(3, ExpandCompoundTag.getTagType(tag, "int"));
        // Type 99 matches any numeric tag, so the double key matches and the string key does not.
        assertTrue(ExpandCompoundTag.contains(tag, "double", 99));
        assertFalse(ExpandCompoundTag.contains(tag, "string", 99));
        assertTrue(ExpandCompoundTag.contains(tag, "string") && !ExpandCompoundTag.contains(tag, "missing"));
        // Thirteen keys were written: int, string, long, boolean, float, double, short, ints,
        // longs, bytes, ints2, longs2 and bytes2.
        assertEquals(13, ExpandCompoundTag.size(tag));
        assertTrue(ExpandCompoundTag.getAllKeys(tag).contains("ints2") && !ExpandCompoundTag.isEmpty(tag));

        CompoundTag child = new CompoundTag();
        ExpandCompoundTag.putInt(child, "a", 1);
        ListTag list = new ListTag();
        // The list holds a compound at index 0 and an empty list at index 1. Both are read back by
        // index below.
        ExpandListTag.add(list, child);
        ExpandListTag.add(list, new ListTag());
        ExpandCompoundTag.put(tag, "list", list);
        assertEquals(list, ExpandCompoundTag.getList(tag, "list"));
        // getList on a key that holds no list gives an empty list instead of throwing.
        assertTrue(ExpandCompoundTag.getList(tag, "int").isEmpty());
        // A list of strings is also returned whole, so getList is not limited to lists of
        // compounds.
        ListTag strings = new ListTag();
        strings.add(new StringTag("s"));
        ExpandCompoundTag.put(tag, "strings", strings);
        assertEquals(strings, ExpandCompoundTag.getList(tag, "strings"));
        assertEquals(child, ExpandListTag.getCompound(list, 0));
        assertEquals(new ListTag(), ExpandListTag.getList(list, 1));
        assertEquals(2, ExpandListTag.size(list));
        assertFalse(ExpandListTag.isEmpty(list));
        assertEquals(child, ExpandListTag.get(list, 0));
        // 9 is the NBT type id of a list tag.
        assertEquals(9, ExpandTag.getId(list));
        assertEquals("s", ExpandTag.getAsString(ExpandCompoundTag.get(tag, "string")));

        // Before the merge, tag's child holds only "a" and other's child holds only "b". After
        // merge, the child holds both keys, so nested compounds are combined rather than replaced.
        CompoundTag other = new CompoundTag();
        CompoundTag otherChild = new CompoundTag();
        ExpandCompoundTag.putInt(otherChild, "b", 2);
        ExpandCompoundTag.put(other, "child", otherChild);
        ExpandCompoundTag.put(tag, "child", child);
        ExpandCompoundTag.merge(tag, other);
        assertEquals(Set.of("a", "b"), ExpandCompoundTag.getAllKeys(ExpandCompoundTag.getCompound(tag, "child")));
    }

    @Test
    void snbtFileRoundTrip(@TempDir Path dir) {
        CompoundTag tag = new CompoundTag();
        CompoundTag nested = new CompoundTag();
        // 1L << 40 is 1099511627776, beyond the int range, so the value only survives if its long
        // type is kept.
        nested.m_128356_("long", 1L << 40);
        nested.m_128347_("double", -0.25);
        // The quotes and the backslash must be escaped on write and unescaped on read.
        nested.m_128359_("string", "say \"hi\" \\ ok");
        nested.m_128379_("boolean", true);
        nested.m_128385_("ints", new int[]{1, -2});
        ListTag list = new ListTag();
        list.add(nested);
        // An empty compound inside the list checks that empty entries survive.
        list.add(new CompoundTag());
        tag.m_128365_("nested", nested);
        tag.m_128365_("list", list);
        tag.m_128405_("int", 7);
        String path = dir.resolve("data.snbt").toString();

        assertTrue(ExpandSNBT.write(path, tag));
        SNBTCompoundTag back = ExpandSNBT.read(path);
        assertEquals(tag, back);
        assertInstanceOf(SNBTCompoundTag.class, back.m_128469_("nested"));
        assertNull(ExpandSNBT.read(dir.resolve("missing.snbt").toString()));
    }

    @Test
    void constantsAndSkillsExpansions(@TempDir Path dir) {
        MinecraftServer server = new MinecraftServer(dir.resolve("world"));
        // The about-to-start hook registers this server, so getWorldFolder resolves against its
        // world path.
        ServerLifecycleHooks.handleServerAboutToStart(server);
        assertEquals(game.toString(), MinecraftConstants.GameFolder);
        assertEquals(dir.resolve("world").toString(), MinecraftConstants.getWorldFolder());

        ServerPlayer player = new ServerPlayer(server);
        assertTrue(ExpandPlayerSkillsProvider.hasSkills(player));
        IPlayerSkills skills = ExpandPlayerSkillsProvider.getSkill(player);
        // Starting from 2 points, learning one skill leaves 1, and resetTree clears the learned
        // skills and brings the count back to 2.
        ExpandIPlayerSkills.setSkillPoints(skills, 2);
        PassiveSkill skill = new PassiveSkill(new ResourceLocation("test", "skill"), 16, null, null, true, 0, 0);
        ExpandIPlayerSkills.learnSkill(skills, skill);
        assertEquals(List.of(skill.getId()), ExpandIPlayerSkills.getPlayerSkills(skills).stream().map(ExpandPassiveSkill::getId).toList());
        assertEquals(1, ExpandIPlayerSkills.getSkillPoints(skills));
        ExpandIPlayerSkills.resetTree(skills, player);
        assertTrue(ExpandIPlayerSkills.getPlayerSkills(skills).isEmpty());
        assertEquals(2, ExpandIPlayerSkills.getSkillPoints(skills));

        ResourceLocation treeId = new ResourceLocation("test", "tree");
        // The tree is put straight into SKILL_TREES, so getEditorSkill finds it by id and its
        // skill ids can be read.
        SkillTreesReloader.SKILL_TREES.put(treeId, new PassiveSkillTree(treeId, List.of(skill.getId())));
        assertEquals(List.of(skill.getId()), ExpandPassiveSkillTree.getSkillIds(ExpandPlayerSkillsProvider.getEditorSkill(treeId)));
    }
}
