/*
 * Adds typed put and get methods and key queries to CompoundTag for scripts under the name
 * mods.sdmengine.snbt.CompountTag. Every method except getList forwards its key and value to one
 * method of the tag it is invoked on, while getList chooses its result by type itself. Values go
 * in through the put methods and come back through the matching get methods. contains, getTagType
 * and getAllKeys let a script check what a key holds before reading it.
 */
package net.raltetro.engine_core.integration.crafttweaker.snbt;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;
import com.blamejared.crafttweaker_annotations.annotations.NativeTypeRegistration;

import java.util.List;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

import org.openzen.zencode.java.ZenCodeType;

@ZenRegister
@NativeTypeRegistration(value = CompoundTag.class, zenCodeName = "mods.sdmengine.snbt.CompountTag", constructors = {})
public class ExpandCompoundTag {

    @ZenCodeType.Method
    public static void put(CompoundTag snbt, String key, Tag tag) {snbt.m_128365_(key, tag);}

    @ZenCodeType.Method
    public static void putInt(CompoundTag tag, String key, int value) {tag.m_128405_(key, value);}

    @ZenCodeType.Method
    public static void putString(CompoundTag tag, String key, String value) {tag.m_128359_(key, value);}

    @ZenCodeType.Method
    public static void putLong(CompoundTag tag, String key, long value) {tag.m_128356_(key, value);}

    @ZenCodeType.Method
    public static void putBoolean(CompoundTag tag, String key, boolean value) {tag.m_128379_(key, value);}

    @ZenCodeType.Method
    public static void putFloat(CompoundTag tag, String key, float value) {tag.m_128350_(key, value);}

    @ZenCodeType.Method
    public static void putDouble(CompoundTag tag, String key, double value) {tag.m_128347_(key, value);}

    // This is the List overload, and the same script name also takes an int[] below, so the
    // argument's type picks the target.
    @ZenCodeType.Method
    public static void putIntArray(CompoundTag tag, String key, List<Integer> value) {tag.m_128408_(key, value);}

    @ZenCodeType.Method
    public static void putLongArray(CompoundTag tag, String key, List<Long> value) {tag.m_128428_(key, value);}

    @ZenCodeType.Method
    public static void putByteArray(CompoundTag tag, String key, List<Byte> value) {tag.m_177853_(key, value);}

    // This is the array overload of the putIntArray above.
    @ZenCodeType.Method
    public static void putIntArray(CompoundTag tag, String key, int[] value) {tag.m_128385_(key, value);}

    @ZenCodeType.Method
    public static void putLongArray(CompoundTag tag, String key, long[] value) {tag.m_128388_(key, value);}

    @ZenCodeType.Method
    public static void putByteArray(CompoundTag tag, String key, byte[] value) {tag.m_128382_(key, value);}

    @ZenCodeType.Method
    public static void putShort(CompoundTag tag, String key, short value) {tag.m_128376_(key, value);}

    // This returns the raw Tag, which ExpandTag's getId or getAsString can then inspect.
    @ZenCodeType.Method
    public static Tag get(CompoundTag tag, String key) {return tag.m_128423_(key);}

    @ZenCodeType.Method
    public static CompoundTag getCompound(CompoundTag tag, String key) {return tag.m_128469_(key);}

    // The type ID is a byte, the same type that ExpandTag.getId returns.
    @ZenCodeType.Method
    public static byte getTagType(CompoundTag tag, String key) {return tag.m_128435_(key);}

    @ZenCodeType.Method
    public static byte getByte(CompoundTag tag, String key) {return tag.m_128445_(key);}

    @ZenCodeType.Method
    public static String getString(CompoundTag tag, String key) {return tag.m_128461_(key);}

    @ZenCodeType.Method
    public static int getInt(CompoundTag tag, String key) {return tag.m_128451_(key);}

    @ZenCodeType.Method
    public static short getShort(CompoundTag tag, String key) {return tag.m_128448_(key);}

    // When the value from m_128423_ is a ListTag, that object is returned. When the key is absent
    // or holds another type, a new empty ListTag comes back. That new list is not attached to the
    // compound, so adding to it leaves the compound unchanged until it is stored with put.
    @ZenCodeType.Method
    public static ListTag getList(CompoundTag tag, String key) {return tag.m_128423_(key) instanceof ListTag list ? list : new ListTag();}

    @ZenCodeType.Method
    public static int[] getIntArray(CompoundTag tag, String key) {return tag.m_128465_(key);}

    @ZenCodeType.Method
    public static boolean getBoolean(CompoundTag tag, String key) {return tag.m_128471_(key);}

    @ZenCodeType.Method
    public static long getLong(CompoundTag tag, String key) {return tag.m_128454_(key);}

    @ZenCodeType.Method
    public static double getDouble(CompoundTag tag, String key) {return tag.m_128459_(key);}

    @ZenCodeType.Method
    public static float getFloat(CompoundTag tag, String key) {return tag.m_128457_(key);}

    @ZenCodeType.Method
    public static byte[] getByteArray(CompoundTag tag, String key) {return tag.m_128463_(key);}

    @ZenCodeType.Method
    public static long[] getLongArray(CompoundTag tag, String key) {return tag.m_128467_(key);}

    // The key set comes straight from the compound.
    @ZenCodeType.Method
    public static Set<String> getAllKeys(CompoundTag tag) {return tag.m_128431_();}

    @ZenCodeType.Method
    public static boolean contains(CompoundTag tag, String key) {return tag.m_128441_(key);}

    // This overload also takes a numeric type ID, so it matches only when the key holds that type.
    @ZenCodeType.Method
    public static boolean contains(CompoundTag tag, String key, int type) {return tag.m_128425_(key, type);}

    @ZenCodeType.Method
    public static boolean isEmpty(CompoundTag tag) {return tag.m_128456_();}

    @ZenCodeType.Method
    public static int size(CompoundTag tag) {return tag.m_128440_();}

    // The result is whatever m_128391_ returns, which lets scripts chain calls on it.
    @ZenCodeType.Method
    public static CompoundTag merge(CompoundTag tag, CompoundTag other) {return tag.m_128391_(other);}

}
