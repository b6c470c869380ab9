// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

public class StringTag implements Tag {
    private final String value;

    public StringTag(String value) {
        this.value = value;
    }

    public byte m_7060_() {
        return 8;
    }

    public String m_7916_() {
        return value;
    }

    /**
     * Always uses double quotes, while Minecraft picks single quotes for text containing one.
     */
    public static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public String toString() {
        return quote(value);
    }

    public boolean equals(Object o) {
        return o instanceof StringTag t && value.equals(t.value);
    }

    public int hashCode() {
        return value.hashCode();
    }
}
