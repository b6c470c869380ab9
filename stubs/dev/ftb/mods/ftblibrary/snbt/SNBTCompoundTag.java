// Stand-in for FTB Library 2001 (1.20.1).
package dev.ftb.mods.ftblibrary.snbt;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CollectionTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

public class SNBTCompoundTag extends CompoundTag {
    public <T extends Tag> List<T> getList(String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (m_128423_(key) instanceof CollectionTag<?> tags) {
            tags.stream().filter(type::isInstance).map(type::cast).forEach(list::add);
        }
        return list;
    }

    public CompoundTag getCompound(String key) {
        return m_128469_(key);
    }
}
