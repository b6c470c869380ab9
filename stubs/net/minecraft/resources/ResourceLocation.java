// Stand-in for Minecraft 1.20.1.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * Accepts any characters, where Minecraft throws on invalid ones.
     */
    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public static ResourceLocation m_135820_(String id) {
        return new ResourceLocation(id);
    }

    public String m_135827_() {
        return namespace;
    }

    public String m_135815_() {
        return path;
    }

    public String toString() {
        return namespace + ":" + path;
    }
}
