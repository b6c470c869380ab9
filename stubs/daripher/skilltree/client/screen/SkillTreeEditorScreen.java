// Stand-in for Passive Skill Tree (1.20.1).
package daripher.skilltree.client.screen;

import daripher.skilltree.client.widget.CheckBox;
import daripher.skilltree.client.widget.Label;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;

public class SkillTreeEditorScreen {
    public final List<AbstractWidget> widgets = new ArrayList<>();
    private int shiftX;
    private int shiftY;

    public Label addLabel(int x, int y, String text, ChatFormatting style) {
        return add(new Label(x, y, text));
    }

    /**
     * Width and height are ignored here; the mod's editor sizes the field with them.
     */
    public EditBox addTextField(int x, int y, int width, int height, String value) {
        return add(new EditBox(x, y, value));
    }

    public CheckBox addCheckBox(int x, int y, boolean value) {
        return add(new CheckBox(x, y, value));
    }

    public void shiftWidgets(int x, int y) {
        shiftX += x;
        shiftY += y;
    }

    private <T extends AbstractWidget> T add(T widget) {
        widget.x += shiftX;
        widget.y += shiftY;
        widgets.add(widget);
        return widget;
    }
}
