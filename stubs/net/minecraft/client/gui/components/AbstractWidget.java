// Stand-in for Minecraft.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
public abstract class AbstractWidget {
    private Component message;
    protected AbstractWidget(Component message) { this.message = message; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    /**
     * Only draws the label as "[label]" text; Minecraft draws the widget itself.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.drawString(null, "[" + message.getString() + "]", 0, 0, 0); }
}
