/*
 * Client-side key bindings for the mod, with Forge event handlers that use them. KEY_CENTER and
 * KEY_EDIT are built when the class loads. The MOD-bus handler ModButton registers those same
 * instances, and the Forge-bus handler ClientEvents polls them on every key event. When polled,
 * KEY_CENTER opens the Modern UI test fragment and KEY_EDIT opens the blueprint editor.
 */
package net.raltetro.engine_core;

import com.mojang.blaze3d.platform.InputConstants;

import icyllis.modernui.mc.forge.MuiForgeApi;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.raltetro.engine_core.integration.ftbquests.BluePrintEditScreen;
import net.raltetro.engine_core.integration.moderui.ModerUIInit;
import net.raltetro.engine_core.integration.moderui.fragments.SDMTestFragment;

public class SDMEnginCoreClient extends SDMEngineCoreCommon {
    /**
     * KEY_CATEGORY and KEY_NAME hold the same string, so the centre key's name matches its
     * category label.
     */
    public static final String KEY_CATEGORY = "key.engine.center";
    public static final String KEY_NAME = "key.engine.center";

    // 78 = N key
    public static KeyMapping KEY_CENTER = new KeyMapping(KEY_NAME, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, 78, KEY_CATEGORY);
    // 67 = C key
    public static KeyMapping KEY_EDIT = new KeyMapping("key.sdm.engine.edit", KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            67,KEY_CATEGORY);

    @Mod.EventBusSubscriber(value = Dist.CLIENT,modid = SDMEngineCore.MODID)
    public static class ClientEvents {

        @SubscribeEvent
        public static void keyInput(InputEvent.Key event) {


            // Each key event checks both mappings separately through m_90859_(), so one event can
            // act on both.
            if (KEY_CENTER.m_90859_()) {
                // The fragment opens only while ModerUIInit.isLoad is true; otherwise the press
                // does nothing.
                if (ModerUIInit.isLoad) MuiForgeApi.openScreen(new SDMTestFragment());
            }


            // The editor screen has no load guard and is built fresh on each press.
            if (KEY_EDIT.m_90859_()) {
                new BluePrintEditScreen().openGui();

            }

        }

    }

    /**
     * Mappings must be registered on the MOD bus during RegisterKeyMappingsEvent, before
     * ClientEvents can poll them in game.
     */
    @Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD,modid = SDMEngineCore.MODID)
    public static class ModButton {
        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event) {
            event.register(KEY_CENTER);
            event.register(KEY_EDIT);
        }
    }
}
