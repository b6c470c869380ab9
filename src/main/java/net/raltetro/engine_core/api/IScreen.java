/*
 * Screen contract with paired openScreen and closeScreen calls, extended by IEditorScreen.
 */
package net.raltetro.engine_core.api;

public interface  IScreen {


    void openScreen();

    void closeScreen();


}
