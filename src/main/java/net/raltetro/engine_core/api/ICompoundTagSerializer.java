/*
 * Self-typed serializer whose serialize and load methods exchange another ICompoundTagSerializer
 * of the same tag type.
 */
package net.raltetro.engine_core.api;

import net.minecraft.nbt.Tag;

public interface ICompoundTagSerializer<T extends Tag> extends ISerializer<ICompoundTagSerializer<T>> {
    @Override
    ICompoundTagSerializer<T> serializeNBT();

    @Override
    void deserializeNBT(ICompoundTagSerializer<T> nbt);
}
