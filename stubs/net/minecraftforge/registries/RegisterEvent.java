// Stand-in for Minecraft Forge 47 (1.20.1).
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's RegisterEvent, this stub has no register methods.
 */
public class RegisterEvent extends Event {
}
