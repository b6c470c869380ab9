/*
 * An entity condition that passes when every required item type appears among the stacks m_6168_
 * yields. Only the item from m_41720_ is compared, so counts and slots don't matter.
 */
package net.raltetro.engine_core.core.condition;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import net.raltetro.engine_core.api.condition.Condition;
import net.raltetro.engine_core.api.condition.ConditionSide;
import net.raltetro.engine_core.registers.ConditionRegister;
import net.raltetro.engine_core.utils.serializer.helper.NBTUtilsHelper;
import net.raltetro.engine_core.utils.serializer.helper.SDMCompoundTag;

public class ArmorEquipmentCondition extends Condition {

    public List<ItemStack> items = new ArrayList<>();

    public ArmorEquipmentCondition() {
        super(ConditionSide.ENTITY);
    }

    @Override
    public ConditionSide getSide() {
        return side;
    }

    @Override
    public RegistryObject<Condition> getRegister() {
        return ConditionRegister.ARMOR_EQUIPMENT;
    }

    @Override
    public boolean isConditionSuccess(Entity entity) {
        List<Item> worn = new ArrayList<>();
        entity.m_6168_().forEach(stack -> worn.add(stack.m_41720_()));
        // allMatch on an empty list is true, so a condition with no required items passes every
        // entity; an item listed twice is met by one worn piece.
        return items.stream().allMatch(stack -> worn.contains(stack.m_41720_()));
    }

    @Override
    public SDMCompoundTag serializeNBT() {
        SDMCompoundTag nbt = super.serializeNBT();
        NBTUtilsHelper.putItemStackList(nbt, "items", items);
        return nbt;
    }

    @Override
    public void deserializeNBT(SDMCompoundTag nbt) {
        super.deserializeNBT(nbt);
        // Replaces the list wholesale rather than adding to it.
        items = NBTUtilsHelper.getItemStackList(nbt, "items");
    }
}
