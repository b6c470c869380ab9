// Example host: plays the part of Forge's loader and the game client to start the mod, press keys and show the screen.
package net.raltetro.engine_core.example;

import daripher.skilltree.init.PSTSkillBonuses;

import icyllis.modernui.view.View;
import icyllis.modernui.view.ViewGroup;
import icyllis.modernui.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.RegisterEvent;
import net.raltetro.engine_core.SDMEngineCore;

/**
 * Runs the mod without a game: load posts the setup events, press feeds clicks or keys, and tree
 * prints the resulting views.
 */
public class ExampleHost {
    /**
     * press searches only the mappings that subscribers added to this one event instance.
     */
    public static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();
    private static boolean loaded;

    /**
     * For example, arguments 12 and k click the view with id 12, then press the key mapped to K,
     * before the tree of f_91080_ is printed.
     */
    public static void main(String[] args) throws Exception {
        load(Path.of("run"));
        for (String arg : args) {
            press(arg);
        }
        System.out.print(tree(Minecraft.m_91087_().f_91080_, ""));
    }

    /**
     * The flag is set first, so later calls return at once, even after an earlier call threw
     * partway.
     */
    public static synchronized void load(Path gameDir) throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        FMLPaths.loadAbsolutePaths(gameDir);
        Minecraft.m_91087_().f_91069_ = gameDir.toFile();
        List.of("skilltree", "crafttweaker", "modernui", "ftblibrary").forEach(ModList.get()::add);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registered before RegisterEvent is posted below, so its entries are handled in that
        // post.
        PSTSkillBonuses.REGISTRY.register(modBus);
        // The instance is not kept; only what its constructor does matters.
        new SDMEngineCore();
        // Subscribers must be registered before the events below are posted, or they miss them.
        registerSubscribers(modBus);
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(KEYS);
    }

    public static void press(String arg) {
        // An all-digit argument is a view id, searched from the f_91080_ view; a non-View screen
        // or an unknown id throws.
        if (arg.matches("\\d+")) {
            ((View) Minecraft.m_91087_().f_91080_).findViewById(Integer.parseInt(arg)).performClick();
            return;
        }
        // Only the first character counts, upper-cased and matched against each mapping's key;
        // each match gains a click for the Key event's subscribers. An empty argument throws.
        KEYS.mappings.stream().filter(k -> k.key == Character.toUpperCase(arg.charAt(0))).forEach(k -> k.clickCount++);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    public static String tree(Object screen, String indent) {
        if (!(screen instanceof View view)) {
            return indent + (screen == null ? "(no screen)" : screen.getClass().getSimpleName()) + "\n";
        }
        // Anonymous classes have an empty simple name, so the superclass name is shown.
        Class<?> type = view.getClass().isAnonymousClass() ? view.getClass().getSuperclass() : view.getClass();
        // For example, a LinearLayout #3 holding a TextView reading Hi prints that line, then
        // TextView "Hi" two spaces further in.
        StringBuilder out = new StringBuilder(indent + type.getSimpleName() + (view.getId() == View.NO_ID ? "" : " #" + view.getId())
                + (view instanceof TextView text ? " \"" + text.getText() + "\"" : "") + "\n");
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            out.append(tree(group.getChildAt(i), indent + "  "));
        }
        return out.toString();
    }

    private static void registerSubscribers(IEventBus modBus) throws Exception {
        // The walk below needs this code source to be a folder of class files.
        Path root = Path.of(SDMEngineCore.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve("net/raltetro/engine_core"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
                // Loaded without initializing, only to read the annotation.
                Class<?> type = Class.forName(name, false, ExampleHost.class.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
    }
}
