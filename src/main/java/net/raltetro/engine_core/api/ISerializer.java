/*
 * Self-typed NBT contract: serializeNBT returns a T, and deserializeNBT reads a T back.
 */
package net.raltetro.engine_core.api;

public interface ISerializer<T extends ISerializer<?>>{

     T serializeNBT();

     void deserializeNBT(T nbt);

}
