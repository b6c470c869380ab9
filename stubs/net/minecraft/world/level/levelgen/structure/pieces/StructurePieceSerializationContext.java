// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;

/**
 * Holds only registry access, unlike Minecraft's context.
 */
public record StructurePieceSerializationContext(RegistryAccess f_192763_) {
    public static StructurePieceSerializationContext m_192770_(ServerLevel level) {
        return new StructurePieceSerializationContext(level.m_9598_());
    }
}
