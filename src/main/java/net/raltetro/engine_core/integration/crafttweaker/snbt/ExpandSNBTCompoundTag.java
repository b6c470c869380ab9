/*
 * Registers SNBTCompoundTag as the script type mods.sdmengine.snbt.SNBTCompoundTag, with no added
 * methods and no constructors. Scripts can therefore name and hold values of that type, such as
 * the result of SNBT.read, but cannot create them.
 */
package net.raltetro.engine_core.integration.crafttweaker.snbt;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;
import com.blamejared.crafttweaker_annotations.annotations.NativeTypeRegistration;

import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;

@ZenRegister(modDeps = "ftblibrary")
@NativeTypeRegistration(value = SNBTCompoundTag.class, zenCodeName = "mods.sdmengine.snbt.SNBTCompoundTag", constructors = {})
public class ExpandSNBTCompoundTag {


}
