// Stand-in for Passive Skill Tree (1.20.1).
package daripher.skilltree.skill.bonus;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import daripher.skilltree.client.screen.SkillTreeEditorScreen;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;

public interface SkillBonus<T extends SkillBonus<T>> {
    boolean canMerge(SkillBonus<?> other);

    SkillBonus<T> merge(SkillBonus<?> other);

    SkillBonus<T> copy();

    T multiply(double multiplier);

    Serializer getSerializer();

    MutableComponent getTooltip();

    void onSkillLearned(ServerPlayer player, boolean firstTime);

    void onSkillRemoved(ServerPlayer player);

    void addEditorWidgets(SkillTreeEditorScreen editor, int row, Consumer<T> consumer);

    interface Serializer {
        SkillBonus<?> deserialize(JsonObject json) throws JsonParseException;

        void serialize(JsonObject json, SkillBonus<?> bonus);

        SkillBonus<?> deserialize(CompoundTag tag);

        CompoundTag serialize(SkillBonus<?> bonus);

        SkillBonus<?> deserialize(FriendlyByteBuf buf);

        void serialize(FriendlyByteBuf buf, SkillBonus<?> bonus);

        SkillBonus<?> createDefaultInstance();
    }
}
