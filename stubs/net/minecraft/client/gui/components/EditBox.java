// Stand-in for Minecraft.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    /**
     * Ignores the font and bounds, which Minecraft's EditBox keeps.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(message); }
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; setValue(value); }
    public String getValue() { return value; }
    public void setValue(String text) { value = text.length() > maxLength ? text.substring(0, maxLength) : text; }
}
