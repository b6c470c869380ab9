/*
 * Tests DataSkillBonus and its serializer, fetched from CustomPSTSkillBonuses.MAPDATA after the
 * host loads. Learning a bonus writes its name as a flag under skills_data in the player's
 * persistent data, and removing it deletes only that flag. The serializer is checked in its JSON,
 * NBT and byte buffer forms, and must refuse bonuses of any other type. The last test checks that
 * the editor widgets pass edited copies of the bonus to a consumer.
 */
package net.raltetro.engine_core.integration.passiveskilltree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import daripher.skilltree.client.screen.SkillTreeEditorScreen;
import daripher.skilltree.client.widget.CheckBox;
import daripher.skilltree.client.widget.Label;
import daripher.skilltree.skill.bonus.SkillBonus;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.raltetro.engine_core.example.ExampleHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DataSkillBonusTest {
    /**
     * Shared by all tests and read only after ExampleHost.load, because the serializer is obtained
     * from the registry entry.
     */
    static DataSkillBonus.Serializer serializer;

    @BeforeAll
    static void start() throws Exception {
        ExampleHost.load(Files.createTempDirectory("sdm"));
        serializer = (DataSkillBonus.Serializer) CustomPSTSkillBonuses.MAPDATA.get();
    }

    @Test
    void learningAndRemovingKeepSkillsData() {
        ServerPlayer player = new ServerPlayer(new MinecraftServer(Path.of("world")));
        DataSkillBonus fly = new DataSkillBonus("fly", true);
        // Learning writes "fly" as 1b under skills_data. A second bonus adds its own key beside
        // it, and removal drops only the removed bonus's key.
        fly.onSkillLearned(player, true);
        assertEquals("{\"skills_data\":{\"fly\":1b}}", player.getPersistentData().toString());
        new DataSkillBonus("swim", true).onSkillLearned(player, true);
        assertEquals("{\"skills_data\":{\"fly\":1b,\"swim\":1b}}", player.getPersistentData().toString());
        fly.onSkillRemoved(player);
        assertEquals("{\"skills_data\":{\"swim\":1b}}", player.getPersistentData().toString());
        // The tooltip key is sdm.passiveskills.dataskill followed by the data name.
        assertEquals("sdm.passiveskills.dataskill.fly", fly.getTooltip().key());
        assertSame(serializer, fly.getSerializer());
    }

    @Test
    void serializedFormsReadBackAndOtherBonusesAreRefused() {
        DataSkillBonus bonus = new DataSkillBonus("fly", false);
        CompoundTag tag = serializer.serialize(bonus);
        JsonObject json = new JsonObject();
        serializer.serialize(json, bonus);
        // The JSON form stores the name under "data" and the flag under "positive".
        assertEquals("{\"data\":\"fly\",\"positive\":false}", json.toString());
        // Each form is read back and re-serialized to NBT, so the NBT tag is the common form used
        // to compare all three.
        assertEquals(tag, serializer.serialize(serializer.deserialize(json)));
        assertEquals(tag, serializer.serialize(serializer.deserialize(tag)));
        // The buffer is written and then read from its start, so the read sees exactly the bytes
        // just written.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        serializer.serialize(buf, bonus);
        assertEquals(tag, serializer.serialize(serializer.deserialize(buf)));
        // The default instance serializes like DataSkillBonus("custom", true).
        assertEquals(serializer.serialize(new DataSkillBonus("custom", true)), serializer.serialize(serializer.createDefaultInstance()));

        // A proxy implementing SkillBonus, with every method returning null, gives a bonus of
        // another type without writing a class for it.
        SkillBonus<?> other = (SkillBonus<?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SkillBonus.class}, (p, m, a) -> null);
        // Every serialize form and merge throw IllegalArgumentException for a foreign bonus, and
        // canMerge returns false for it.
        assertThrows(IllegalArgumentException.class, () -> serializer.serialize(new JsonObject(), other));
        assertThrows(IllegalArgumentException.class, () -> serializer.serialize(other));
        assertThrows(IllegalArgumentException.class, () -> serializer.serialize(buf, other));
        assertThrows(IllegalArgumentException.class, () -> bonus.merge(other));
        assertFalse(bonus.canMerge(other));
        // Bonuses with the same data name can merge even when their positive flags differ.
        assertTrue(bonus.canMerge(new DataSkillBonus("fly", true)));
    }

    @Test
    void editorWidgetsHandOnTheEditedBonus() {
        SkillTreeEditorScreen editor = new SkillTreeEditorScreen();
        List<DataSkillBonus> edits = new ArrayList<>();
        // Row offset 0 is passed, and every edit is appended to edits in order. The widgets are a
        // "Data" label, an edit box holding the name, and a checkbox.
        new DataSkillBonus("fly", true).addEditorWidgets(editor, 0, edits::add);
        assertEquals("Data", ((Label) editor.widgets.get(0)).text);
        EditBox field = (EditBox) editor.widgets.get(1);
        assertEquals("fly", field.getValue());

        // Changing the text to "swim" produces the first edit (swim, true). Pressing the checkbox
        // then produces (swim, false), so the checkbox edit keeps the name already changed.
        field.setValue("swim");
        ((CheckBox) editor.widgets.get(2)).onPress();
        assertEquals(serializer.serialize(new DataSkillBonus("swim", true)), serializer.serialize(edits.get(0)));
        assertEquals(serializer.serialize(new DataSkillBonus("swim", false)), serializer.serialize(edits.get(1)));
    }
}
