// Stand-in for Minecraft.
package net.minecraft.server.level;
import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerPlayer(MinecraftServer server, Level level, GameProfile profile) { super(level, profile); this.server = server; }
    /**
     * Any op counts as level 4 here.
     */
    public boolean hasPermissions(int level) { return (server.getPlayerList().isOp(getGameProfile()) ? 4 : 0) >= level; }
}
