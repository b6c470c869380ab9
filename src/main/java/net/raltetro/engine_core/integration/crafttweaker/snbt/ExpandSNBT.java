/*
 * Reads and writes SNBT files for scripts through FTB Library, registered only when ftblibrary is
 * loaded.
 */
package net.raltetro.engine_core.integration.crafttweaker.snbt;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;

import dev.ftb.mods.ftblibrary.snbt.SNBT;
import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;

import java.nio.file.Path;

import net.minecraft.nbt.CompoundTag;

import org.jetbrains.annotations.Nullable;
import org.openzen.zencode.java.ZenCodeType;

@ZenRegister(modDeps = "ftblibrary")
@ZenCodeType.Name("mods.sdmengine.snbt.SNBT")
public class ExpandSNBT {

    @ZenCodeType.Method
    @Nullable
    public static SNBTCompoundTag read(String path) {
        // Path.of turns the string into a path, so a relative path resolves against the working
        // directory and a malformed string throws InvalidPathException. The result is marked
        // Nullable, so scripts must handle null.
        return SNBT.read(Path.of(path));
    }

    @ZenCodeType.Method
    public static boolean write(String path, CompoundTag nbt) {
        // This returns SNBT.write's boolean, which lets scripts check whether the write succeeded.
        return SNBT.write(Path.of(path), nbt);
    }
}
