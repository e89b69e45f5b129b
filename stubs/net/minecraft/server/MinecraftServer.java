// Stand-in for Minecraft.
package net.minecraft.server;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
public class MinecraftServer {
    private final Map<String, CompoundTag> savedData;
    private final Level overworld;
    private final PlayerList playerList = new PlayerList();
    public MinecraftServer() { this(new HashMap<>()); }
    public MinecraftServer(MinecraftServer before) { this(before.savedData); }
    private MinecraftServer(Map<String, CompoundTag> savedData) {
        this.savedData = savedData;
        overworld = new Level(false, new DimensionDataStorage(savedData));
        // Also resets the client level, which a real server constructor doesn't touch.
        Minecraft.getInstance().level = new Level(true, null);
    }
    public Level overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
    public void saveEverything() { overworld.getDataStorage().save(); }
}
