/*
 * A player condition that passes for a ServerPlayer when the advancement named by one resource
 * location is found through its f_8924_ chain and the player's progress for it answers true from
 * m_8193_. The id is saved under the advancement key next to the base Condition data.
 */
package net.raltetro.engine_core.core.condition;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.RegistryObject;
import net.raltetro.engine_core.api.condition.Condition;
import net.raltetro.engine_core.api.condition.ConditionSide;
import net.raltetro.engine_core.registers.ConditionRegister;
import net.raltetro.engine_core.utils.serializer.helper.NBTUtilsHelper;
import net.raltetro.engine_core.utils.serializer.helper.SDMCompoundTag;

public class AchievementCondition extends Condition {

    public ResourceLocation advancement;

    public AchievementCondition() {
        super(ConditionSide.PLAYER);
    }

    @Override
    public ConditionSide getSide() {
        return side;
    }

    @Override
    public RegistryObject<Condition> getRegister() {
        return ConditionRegister.ACHIEVEMENT;
    }

    @Override
    public boolean isConditionSuccess(Entity entity) {
        // Other entities fail, as does an id that the lookup returns null for.
        if (entity instanceof ServerPlayer player) {
            Advancement a = player.f_8924_.m_129889_().m_136041_(advancement);
            return a != null && player.m_8960_().m_135996_(a).m_8193_();
        }
        return false;
    }

    @Override
    public SDMCompoundTag serializeNBT() {
        // super runs first, so the base fields share this tag; deserializeNBT reads in the same
        // order.
        SDMCompoundTag nbt = super.serializeNBT();
        NBTUtilsHelper.putResourceLocation(nbt, "advancement", advancement);
        return nbt;
    }

    @Override
    public void deserializeNBT(SDMCompoundTag nbt) {
        super.deserializeNBT(nbt);
        advancement = NBTUtilsHelper.getResourceLocation(nbt, "advancement");
    }
}
