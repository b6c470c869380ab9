/*
 * A Passive Skill Tree bonus that, when learned, sets a true flag named by key inside a
 * "skills_data" map in the player's CraftTweaker custom data, and removes that flag when the skill
 * is removed. Bonuses with equal keys can merge, and merging, copying and multiplying each build a
 * new bonus with this key and positive flag, so nothing scales. The nested Serializer, reached
 * through CustomPSTSkillBonuses.MAPDATA, moves key and positive through JSON, NBT and network
 * buffers.
 */
package net.raltetro.engine_core.integration.passiveskilltree;

import com.blamejared.crafttweaker.api.data.BoolData;
import com.blamejared.crafttweaker.api.data.MapData;
import com.blamejared.crafttweaker.api.data.StringData;
import com.blamejared.crafttweaker.platform.Services;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import daripher.skilltree.client.screen.SkillTreeEditorScreen;
import daripher.skilltree.skill.bonus.SkillBonus;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;

public final class DataSkillBonus implements SkillBonus<DataSkillBonus> {
    private String key;
    private boolean positive;

    public DataSkillBonus(String key,boolean positive) {
        this.key = key;
        this.positive = positive;
    }

    public void setKey(String key) {
        this.key=key;
    }
    public void setPositive(boolean positive) {
        this.positive=positive;
    }

    @Override
    public boolean canMerge(SkillBonus<?> other) {
        if (other instanceof DataSkillBonus otherBonus) {
            // Only the key decides merging; positive is ignored, and Objects.equals lets two null
            // keys match.
            return Objects.equals(otherBonus.key, this.key);
        }
        return false;
    }

    @Override
    public SkillBonus<DataSkillBonus> merge(SkillBonus<?> other) {
        if (other instanceof DataSkillBonus otherBonus) {
            // The result carries this bonus's key and positive; the other bonus's values are
            // dropped.
            return new DataSkillBonus(this.key,this.positive);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public SkillBonus<DataSkillBonus> copy() {
        return new DataSkillBonus(this.key,this.positive);
    }

    @Override
    public DataSkillBonus multiply(double v) {
        // The factor v is ignored; the new bonus keeps the same key and positive.
        return new DataSkillBonus(this.key,this.positive);
    }

    @Override
    public DataSkillBonus.Serializer getSerializer() {
        // The cast holds because MAPDATA is registered with DataSkillBonus.Serializer::new.
        return (DataSkillBonus.Serializer) CustomPSTSkillBonuses.MAPDATA.get();
    }

    @Override
    public MutableComponent getTooltip() {
        // Example: key "custom" gives the string "sdm.passiveskills.dataskill.custom".
        return Component.m_237115_("sdm.passiveskills.dataskill."+this.key);
    }

    public boolean isPositive() {
        return positive;
    }

    @Override
    public void onSkillLearned(ServerPlayer player, boolean firstTime){
        // Runs the same whether or not firstTime is set. Example: skills_data {a: true} with key
        // "b" becomes {a: true, b: true}; a missing skills_data becomes {b: true}; an existing "b"
        // entry leaves the map as it is.
        var data = new MapData(Services.PLATFORM.getCustomData(player));
        if(data.contains(new StringData("skills_data"))){
            if(!data.getAt("skills_data").contains(new StringData(this.key))){
                // A new map holding the old entries plus this key replaces skills_data.
                MapData d = new MapData();
                d.merge(data.getAt("skills_data"));
                d.put(this.key,new BoolData(true));
                data.put("skills_data", d);
            }
        }else{
            MapData d = new MapData();
            d.put(this.key,new BoolData(true));
            data.put("skills_data", d);
        }
        // The rebuilt data is written back into the player's custom data tag through m_128391_.
        Services.PLATFORM.getCustomData(player).m_128391_(data.getInternal());
    }

    @Override
    public void onSkillRemoved(ServerPlayer player) {
        var data = new MapData(Services.PLATFORM.getCustomData(player));
        // Only this key is removed, so other flags stay; the data is written back even when
        // nothing was removed.
        if(data.contains(new StringData("skills_data"))
                && data.getAt("skills_data").contains(new StringData(this.key))){
            data.getAt("skills_data").remove(this.key);
        }
        Services.PLATFORM.getCustomData(player).m_128391_(data.getInternal());
    }

    /**
     * Each edit sets the field on this instance, then passes the consumer a fresh copy; the
     * argument i is not used. Widgets are stacked 19 units apart by shifting after each one.
     */
    @Override
    public void addEditorWidgets(SkillTreeEditorScreen editor, int i, Consumer<DataSkillBonus> consumer) {
        editor.addLabel(0, 0, "Data",ChatFormatting.GOLD);
        editor.shiftWidgets(0, 19);

        editor.addTextField(0, 0, 200, 14, this.key)
                .m_94151_((n) -> {
                    setKey(n);
                    consumer.accept((DataSkillBonus) this.copy());
                });
        editor.shiftWidgets(0, 19);
        editor.addCheckBox(0,0,positive)
                .setResponder((n) -> {
                    setPositive(n);
                    consumer.accept((DataSkillBonus) this.copy());
                });
        editor.shiftWidgets(0, 19);

    }


    /**
     * Every format writes key under "data" and then positive under "positive", and each
     * deserialize reads them back; the buffer form relies on that order, string first and boolean
     * second.
     */
    public static class Serializer implements SkillBonus.Serializer {

        @Override
        public DataSkillBonus deserialize(JsonObject json) throws JsonParseException {
            // A missing "data" or "positive" member makes json.get return null, and the call on it
            // throws.
            String data = json.get("data").getAsString();
            boolean positive = json.get("positive").getAsBoolean();

            return new DataSkillBonus(data,positive);
        }

        @Override
        public void serialize(JsonObject json, SkillBonus<?> bonus) {
            if (bonus instanceof DataSkillBonus aBonus) {
                json.addProperty("data", aBonus.key);
                json.addProperty("positive",aBonus.positive);
                return;
            }
            // A bonus of any other type is rejected, as in the other serialize methods.
            throw new IllegalArgumentException();
        }

        @Override
        public DataSkillBonus deserialize(CompoundTag tag) {
            String data = tag.m_128461_("data");
            boolean positive = tag.m_128471_("positive");
            return new DataSkillBonus(data,positive);
        }

        @Override
        public CompoundTag serialize(SkillBonus<?> bonus) {
            if (bonus instanceof DataSkillBonus aBonus) {
                CompoundTag tag = new CompoundTag();
                tag.m_128359_("data", aBonus.key);
                tag.m_128379_("positive", aBonus.positive);
                return tag;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public DataSkillBonus deserialize(FriendlyByteBuf buf) {
            String data = buf.m_130277_();
            boolean positive = buf.readBoolean();
            return new DataSkillBonus(data,positive);
        }

        @Override
        public void serialize(FriendlyByteBuf buf, SkillBonus<?> bonus) {
            if (bonus instanceof DataSkillBonus aBonus) {
                buf.m_130070_(aBonus.key);
                buf.writeBoolean(aBonus.positive);
                return;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public SkillBonus<?> createDefaultInstance() {
            return new DataSkillBonus("custom",true);
        }
    }
}
