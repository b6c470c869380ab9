/*
 * Publishes folder paths to CraftTweaker scripts as MinecraftConstants: the game directory, a
 * script folder and the current world's folder.
 */
package net.raltetro.engine_core.integration.crafttweaker;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;

import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.openzen.zencode.java.ZenCodeType;

@ZenRegister
@ZenCodeType.Name("mods.sdmengine.MinecraftConstants")
public class MinecraftConstants {

    @ZenCodeType.Field
    public static String GameFolder = FMLPaths.GAMEDIR.get().toString();
    @ZenCodeType.Field
    public static String ScriptsFolder = "./scripts";

    @ZenCodeType.Method
    public static String getWorldFolder() {
        // The path comes through the current server, so this needs a running server.
        return ServerLifecycleHooks.getCurrentServer().m_129843_(LevelResource.f_78182_).toString();
    }

}
