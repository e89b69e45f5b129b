// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Player player;
    public Level level;
    public Screen screen;
    public static Minecraft getInstance() { return INSTANCE; }
    public void setScreen(Screen screen) {
        this.screen = screen;
        // Fixed 320x240 size; Minecraft passes the scaled window size.
        if (screen != null) screen.init(this, 320, 240);
    }
    public void tick() { if (screen != null) screen.tick(); }
}
