// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.lang.reflect.Array;
import java.util.Objects;
import java.util.StringJoiner;

public class ArrayTag implements Tag {
    private final byte id;
    public final Object array;

    public ArrayTag(int id, Object array) {
        this.id = (byte) id;
        this.array = array;
    }

    public byte m_7060_() {
        return id;
    }

    public String toString() {
        String type = id == 7 ? "B" : id == 11 ? "I" : "L";
        StringJoiner joiner = new StringJoiner(",", "[" + type + ";", "]");
        String suffix = id == 11 ? "" : type;
        for (int i = 0; i < Array.getLength(array); i++) {
            joiner.add(Array.get(array, i) + suffix);
        }
        return joiner.toString();
    }

    public boolean equals(Object o) {
        return o instanceof ArrayTag t && id == t.id && Objects.deepEquals(array, t.array);
    }

    public int hashCode() {
        return id;
    }
}
