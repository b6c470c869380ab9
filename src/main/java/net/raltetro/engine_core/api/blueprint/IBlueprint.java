/*
 * Marker interface for blueprints; it declares no methods, so any class can implement it.
 */
package net.raltetro.engine_core.api.blueprint;

public interface IBlueprint {
}
