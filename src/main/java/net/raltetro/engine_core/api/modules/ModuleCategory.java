/*
 * Two module categories, each storing a string label in a private name field set by the
 * constructor.
 */
package net.raltetro.engine_core.api.modules;

public enum ModuleCategory {

    MODERN_UI("moderUI"),

    ENGINE_CORE("sdm.engine_core.modules.category.engine_core");

    private String name;

    ModuleCategory(String name) {
        this.name = name;
    }

}
