package net.raltetro.engine_core.utils.serializer.helper;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;

import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;

import java.util.Iterator;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

import org.jetbrains.annotations.Nullable;
import org.openzen.zencode.java.ZenCodeType;

@ZenRegister(modDeps = "ftblibrary")
@ZenCodeType.Name("mods.sdmengine.snbt.SDMCompoundTag")
public class SDMCompoundTag extends SNBTCompoundTag {
    @ZenCodeType.Method
    public static SDMCompoundTag of(@Nullable Tag tag) {
        if (tag instanceof SDMCompoundTag) {
            return (SDMCompoundTag)tag;
        } else if (!(tag instanceof CompoundTag)) {
            return new SDMCompoundTag();
        } else {
            SDMCompoundTag tag1 = new SDMCompoundTag();
            Iterator iterator = ((CompoundTag)tag).m_128431_().iterator();

            while(iterator.hasNext()) {
                String s = (String)iterator.next();
                tag1.m_128365_(s, ((CompoundTag)tag).m_128423_(s));
            }

            return tag1;
        }
    }
    @ZenCodeType.Constructor
    public SDMCompoundTag() {
        super();
    }
}
