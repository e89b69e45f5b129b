// Stand-in for Minecraft.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.Component;
public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();
    public void drawString(Font font, String text, int x, int y, int color) { lines.add(text); }
    public void drawString(Font font, Component text, int x, int y, int color) { drawString(font, text.getString(), x, y, color); }
    /**
     * Records the text unwrapped, as a single line.
     */
    public void drawWordWrap(Font font, Component text, int x, int y, int lineWidth, int color) { drawString(font, text, x, y, color); }
}
