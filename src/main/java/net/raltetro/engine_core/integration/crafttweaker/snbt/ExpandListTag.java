/*
 * Gives scripts methods on ListTag to append, to get the size and emptiness, and to read by index,
 * with getCompound and getList reading an entry as a compound or a list. It exposes no
 * constructors, so lists come from other calls such as getList.
 */
package net.raltetro.engine_core.integration.crafttweaker.snbt;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;
import com.blamejared.crafttweaker_annotations.annotations.NativeTypeRegistration;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

import org.openzen.zencode.java.ZenCodeType;

@ZenRegister
@NativeTypeRegistration(value = ListTag.class, zenCodeName = "mods.sdmengine.snbt.ListTag", constructors = {})
public class ExpandListTag {

    @ZenCodeType.Method
    public static void add(ListTag tag, Tag value) {
        // The value goes straight to the list's add method.
        tag.add(value);
    }

    @ZenCodeType.Method
    public static boolean isEmpty(ListTag tag) {
        return tag.isEmpty();
    }

    @ZenCodeType.Method
    public static int size(ListTag tag) {
        return tag.size();
    }

    @ZenCodeType.Method
    public static Tag get(ListTag tag, int key) {
        // The index is passed through as given, and no bounds check is made here.
        return tag.get(key);
    }

    @ZenCodeType.Method
    public static CompoundTag getCompound(ListTag tag, int key) {
        // The index goes to m_128728_ to read the entry as a compound.
        return tag.m_128728_(key);
    }

    @ZenCodeType.Method
    public static ListTag getList(ListTag tag, int key) {
        return tag.m_128744_(key);
    }

}
