// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
public class Player {
    public final List<String> messages = new ArrayList<>();
    private final Level level;
    private final GameProfile profile;
    private double x, y, z;
    public Player(Level level, GameProfile profile) { this.level = level; this.profile = profile; }
    public GameProfile getGameProfile() { return profile; }
    public UUID getUUID() { return profile.getId(); }
    public Level level() { return level; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public double distanceToSqr(double x, double y, double z) { double dx = this.x - x, dy = this.y - y, dz = this.z - z; return dx * dx + dy * dy + dz * dz; }
    /**
     * actionBar is ignored; in Minecraft, true shows the text above the hotbar.
     */
    public void displayClientMessage(Component message, boolean actionBar) { sendSystemMessage(message); }
    public void sendSystemMessage(Component message) {
        messages.add(message.getString());
        System.out.println("[" + profile.getName() + "] " + message.getString());
    }
}
