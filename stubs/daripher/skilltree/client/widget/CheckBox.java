// Stand-in for Passive Skill Tree (1.20.1).
package daripher.skilltree.client.widget;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

public class CheckBox extends AbstractWidget {
    public boolean value;
    private Consumer<Boolean> responder;

    public CheckBox(int x, int y, boolean value) {
        super(x, y);
        this.value = value;
    }

    public void setResponder(Consumer<Boolean> responder) {
        this.responder = responder;
    }

    public void onPress() {
        value = !value;
        if (responder != null) {
            responder.accept(value);
        }
    }
}
