// Stand-in for Minecraft Forge 47 (1.20.1).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /**
     * Carries no key data, unlike Forge's event.
     */
    public static class Key extends InputEvent {
    }
}
