/*
 * Gives every script Tag two readers, a byte type ID and a string form, and registers them without
 * depending on skilltree or ftblibrary.
 */
package net.raltetro.engine_core.integration.crafttweaker.snbt;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;
import com.blamejared.crafttweaker_annotations.annotations.NativeTypeRegistration;

import net.minecraft.nbt.Tag;

import org.openzen.zencode.java.ZenCodeType;

@ZenRegister
@NativeTypeRegistration(value = Tag.class, zenCodeName = "mods.sdmengine.snbt.Tag")
public class ExpandTag {

    @ZenCodeType.Method
    public static byte getId(Tag tag) {
        // This returns a byte, the same type as ExpandCompoundTag.getTagType, so the two results
        // can be compared directly.
        return tag.m_7060_();
    }

    @ZenCodeType.Method
    public static String getAsString(Tag tag) {
        // The string form comes from m_7916_ on the tag.
        return tag.m_7916_();
    }

}
