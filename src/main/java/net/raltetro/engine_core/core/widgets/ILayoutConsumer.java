/*
 * A target that collects widgets for a layout and reports its own position and size.
 */
package net.raltetro.engine_core.core.widgets;

import net.minecraft.client.gui.components.AbstractWidget;

public interface ILayoutConsumer {
    void addLayoutWidget(AbstractWidget widget);
    /**
     * This is a no-op by default, so an implementer that does not override it ignores a new
     * position.
     */
    default void setX(int x) {}
    default void setY(int y) {}
    int getX();
    int getY();
    int width();
    int height();
}
