/*
 * Screen subtype that adds nothing to IScreen's open and close pair.
 */
package net.raltetro.engine_core.api;

public interface IEditorScreen extends IScreen {
}
