// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

public class NumericTag implements Tag {
    private static final String SUFFIX = " bsiLfd";
    private final byte id;
    public final Number value;

    public NumericTag(int id, Number value) {
        this.id = (byte) id;
        this.value = value;
    }

    public byte m_7060_() {
        return id;
    }

    public String toString() {
        return value + (id == 3 ? "" : String.valueOf(SUFFIX.charAt(id)));
    }

    public boolean equals(Object o) {
        return o instanceof NumericTag t && id == t.id && value.equals(t.value);
    }

    public int hashCode() {
        return value.hashCode();
    }
}
