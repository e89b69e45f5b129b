// Stand-in for Minecraft.
package net.minecraft.network.chat;
import java.util.Arrays;
public final class Component {
    private final String text;
    private Component(String text) { this.text = text; }
    public static Component literal(String text) { return new Component(text); }
    /**
     * Keeps the raw key; nothing is translated.
     */
    public static Component translatable(String key, Object... args) { return new Component(args.length == 0 ? key : key + " " + Arrays.toString(args)); }
    public String getString() { return text; }
}
