// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order here; Minecraft's CompoundTag uses a HashMap, so its key order, and so
     * its toString order, is unspecified.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte m_7060_() {
        return 10;
    }

    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, tag);
    }

    public void m_128344_(String key, byte value) {
        m_128365_(key, new NumericTag(1, value));
    }

    public void m_128376_(String key, short value) {
        m_128365_(key, new NumericTag(2, value));
    }

    public void m_128405_(String key, int value) {
        m_128365_(key, new NumericTag(3, value));
    }

    public void m_128356_(String key, long value) {
        m_128365_(key, new NumericTag(4, value));
    }

    public void m_128350_(String key, float value) {
        m_128365_(key, new NumericTag(5, value));
    }

    public void m_128347_(String key, double value) {
        m_128365_(key, new NumericTag(6, value));
    }

    public void m_128379_(String key, boolean value) {
        m_128344_(key, (byte) (value ? 1 : 0));
    }

    public void m_128359_(String key, String value) {
        m_128365_(key, new StringTag(value));
    }

    public void m_128382_(String key, byte[] value) {
        m_128365_(key, new ArrayTag(7, value));
    }

    public void m_128385_(String key, int[] value) {
        m_128365_(key, new ArrayTag(11, value));
    }

    public void m_128388_(String key, long[] value) {
        m_128365_(key, new ArrayTag(12, value));
    }

    public void m_177853_(String key, List<Byte> value) {
        byte[] array = new byte[value.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = value.get(i);
        }
        m_128382_(key, array);
    }

    public void m_128408_(String key, List<Integer> value) {
        m_128385_(key, value.stream().mapToInt(Integer::intValue).toArray());
    }

    public void m_128428_(String key, List<Long> value) {
        m_128388_(key, value.stream().mapToLong(Long::longValue).toArray());
    }

    public Tag m_128423_(String key) {
        return tags.get(key);
    }

    public void remove(String key) {
        tags.remove(key);
    }

    public byte m_128435_(String key) {
        Tag tag = tags.get(key);
        return tag == null ? 0 : tag.m_7060_();
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public boolean m_128425_(String key, int type) {
        int id = m_128435_(key);
        return id == type || type == 99 && tags.get(key) instanceof NumericTag;
    }

    private Number number(String key) {
        return tags.get(key) instanceof NumericTag tag ? tag.value : 0;
    }

    public byte m_128445_(String key) {
        return number(key).byteValue();
    }

    public short m_128448_(String key) {
        return number(key).shortValue();
    }

    public int m_128451_(String key) {
        return number(key).intValue();
    }

    public long m_128454_(String key) {
        return number(key).longValue();
    }

    public float m_128457_(String key) {
        return number(key).floatValue();
    }

    public double m_128459_(String key) {
        return number(key).doubleValue();
    }

    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag tag ? tag.m_7916_() : "";
    }

    private Object array(String key, int type, Object empty) {
        return m_128435_(key) == type ? ((ArrayTag) tags.get(key)).array : empty;
    }

    public byte[] m_128463_(String key) {
        return (byte[]) array(key, 7, new byte[0]);
    }

    public int[] m_128465_(String key) {
        return (int[]) array(key, 11, new int[0]);
    }

    public long[] m_128467_(String key) {
        return (long[]) array(key, 12, new long[0]);
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).m_7060_() == type)) {
            return list;
        }
        return new ListTag();
    }

    public Set<String> m_128431_() {
        return tags.keySet();
    }

    public boolean m_128456_() {
        return tags.isEmpty();
    }

    public int m_128440_() {
        return tags.size();
    }

    /**
     * Puts the other tag's values by reference here; Minecraft's merge puts copies, so later edits
     * to other don't reach this tag.
     */
    public CompoundTag m_128391_(CompoundTag other) {
        for (String key : new ArrayList<>(other.m_128431_())) {
            Tag tag = other.m_128423_(key);
            if (tag instanceof CompoundTag compound && tags.get(key) instanceof CompoundTag own) {
                own.m_128391_(compound);
            } else {
                tags.put(key, tag);
            }
        }
        return this;
    }

    public String toString() {
        return tags.entrySet().stream().map(e -> StringTag.quote(e.getKey()) + ":" + e.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }

    public boolean equals(Object o) {
        return o instanceof CompoundTag tag && tags.equals(tag.tags);
    }

    public int hashCode() {
        return tags.hashCode();
    }
}
