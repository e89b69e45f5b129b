// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
public abstract class Screen {
    protected final Component title;
    protected Font font;
    public int width, height;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    protected Screen(Component title) { this.title = title; }
    /**
     * Sets no minecraft field, unlike Minecraft's Screen.
     */
    public final void init(Minecraft minecraft, int width, int height) { font = minecraft.font; this.width = width; this.height = height; rebuildWidgets(); }
    protected void init() {}
    protected void rebuildWidgets() { clearWidgets(); init(); }
    protected void clearWidgets() { widgets.clear(); }
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
    public List<AbstractWidget> children() { return widgets; }
    public void tick() {}
    /**
     * Draws no background, unlike Minecraft, which renders one before the widgets.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { widgets.forEach(w -> w.render(graphics, mouseX, mouseY, partialTick)); }
}
