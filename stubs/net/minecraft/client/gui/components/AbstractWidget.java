// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.components;

public class AbstractWidget {
    public int x;
    public int y;

    /**
     * Takes only x and y, unlike the real widget constructor.
     */
    public AbstractWidget(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
