// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListTag extends CollectionTag<Tag> {
    private final List<Tag> list = new ArrayList<>();

    public byte m_7060_() {
        return 9;
    }

    public Tag get(int index) {
        return list.get(index);
    }

    public int size() {
        return list.size();
    }

    public Tag set(int index, Tag tag) {
        return list.set(index, tag);
    }

    /**
     * Accepts any tag type, unlike Minecraft, which throws when it differs from the list's element
     * type.
     */
    public void add(int index, Tag tag) {
        list.add(index, tag);
    }

    public Tag remove(int index) {
        return list.remove(index);
    }

    public CompoundTag m_128728_(int index) {
        return get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public ListTag m_128744_(int index) {
        return get(index) instanceof ListTag tag ? tag : new ListTag();
    }

    public String toString() {
        return list.stream().map(Tag::toString).collect(Collectors.joining(",", "[", "]"));
    }
}
