/*
 * Side-neutral helper whose preInit the mod constructor calls once; the client subclass inherits
 * it.
 */
package net.raltetro.engine_core;

public class SDMEngineCoreCommon {

    public void preInit() {
    }

}
