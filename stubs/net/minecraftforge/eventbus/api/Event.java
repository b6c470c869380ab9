// Stand-in for Minecraft Forge 47 (1.20.1).
package net.minecraftforge.eventbus.api;

public class Event {
}
