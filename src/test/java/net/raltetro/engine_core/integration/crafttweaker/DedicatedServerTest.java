/*
 * With FML paths loaded from a temporary folder and no client started,
 * MinecraftConstants.GameFolder must equal FML's game directory as a string.
 */
package net.raltetro.engine_core.integration.crafttweaker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DedicatedServerTest {

    @Test
    void gameFolderWithoutClient(@TempDir Path dir) {
        FMLPaths.loadAbsolutePaths(dir);
        assertEquals(FMLPaths.GAMEDIR.get().toString(), MinecraftConstants.GameFolder);
    }
}
