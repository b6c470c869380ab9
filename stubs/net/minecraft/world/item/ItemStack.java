// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private final int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41782_() {
        // Ignores stack count and an empty tag, both of which make Minecraft's hasTag return
        // false.
        return tag != null && item != Items.f_41852_;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public void m_41700_(String key, Tag value) {
        if (tag == null) {
            tag = new CompoundTag();
        }
        tag.m_128365_(key, value);
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).toString());
        out.m_128344_("Count", (byte) count);
        if (tag != null) {
            out.m_128365_("tag", tag);
        }
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id"))), in.m_128445_("Count"));
        if (in.m_128425_("tag", 10)) {
            stack.tag = in.m_128469_("tag");
        }
        return stack;
    }
}
