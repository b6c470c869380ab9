/*
 * Adds a script-constructible SNBTCompoundTag subtype and a factory that turns any tag, or null,
 * into an instance of it.
 */
package net.raltetro.engine_core.utils.serializer.helper;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;

import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

import org.jetbrains.annotations.Nullable;
import org.openzen.zencode.java.ZenCodeType;

@ZenRegister(modDeps = "ftblibrary")
@ZenCodeType.Name("mods.sdmengine.snbt.SDMCompoundTag")
public class SDMCompoundTag extends SNBTCompoundTag {
    @ZenCodeType.Method
    public static SDMCompoundTag of(@Nullable Tag tag) {
        // An argument already of this type is returned as is, so callers may receive the same
        // instance they passed in; null or any non-compound tag gives a new empty instance.
        if (tag instanceof SDMCompoundTag sdmTag) {
            return sdmTag;
        } else if (!(tag instanceof CompoundTag compoundTag)) {
            return new SDMCompoundTag();
        } else {
            SDMCompoundTag copy = new SDMCompoundTag();
            // A plain compound is copied entry by entry into a new instance, and the source tag is
            // not modified.
            for (String key : compoundTag.m_128431_()) {
                copy.m_128365_(key, compoundTag.m_128423_(key));
            }

            return copy;
        }
    }
    @ZenCodeType.Constructor
    public SDMCompoundTag() {
        super();
    }
}
