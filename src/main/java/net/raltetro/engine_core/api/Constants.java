/*
 * Filesystem locations under Forge's config directory: an SDMEngine folder, its logs subfolder and
 * three log files inside it.
 */
package net.raltetro.engine_core.api;

import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

public class Constants {

    public static final Path SDM_ENGINE = FMLPaths.CONFIGDIR.get().resolve("SDMEngine");

    public static final Path LOG_FOLDER = SDM_ENGINE.resolve("logs");

    public static Path ALL_LOG_FILE = LOG_FOLDER.resolve("engine.log");

    /**
     * SDMEngineCore passes this value to its logger when that class loads, so reassigning the
     * field later does not move that logger.
     */
    public static Path ENGINE_CORE_LOG_FILE = LOG_FOLDER.resolve("EngineCore.log");

   public static Path ENGINE_GENERATION_LOG_FILE = LOG_FOLDER.resolve("engine_generation.log");

}
