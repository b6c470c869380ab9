// Stand-in for Passive Skill Tree (1.20.1).
package daripher.skilltree.client.widget;

import net.minecraft.client.gui.components.AbstractWidget;

public class Label extends AbstractWidget {
    public final String text;

    public Label(int x, int y, String text) {
        super(x, y);
        this.text = text;
    }
}
