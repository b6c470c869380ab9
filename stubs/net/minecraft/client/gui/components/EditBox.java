// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

public class EditBox extends AbstractWidget {
    private String value;
    private Consumer<String> responder;

    public EditBox(int x, int y, String value) {
        super(x, y);
        this.value = value;
    }

    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    public String getValue() {
        return value;
    }

    /**
     * No max-length or filter check here, unlike Minecraft's EditBox.
     */
    public void setValue(String value) {
        this.value = value;
        if (responder != null) {
            responder.accept(value);
        }
    }
}
