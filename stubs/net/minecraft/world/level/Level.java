// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
public class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("overworld"));
    public final boolean isClientSide;
    private final DimensionDataStorage dataStorage;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public Level(boolean isClientSide, DimensionDataStorage dataStorage) { this.isClientSide = isClientSide; this.dataStorage = dataStorage; }
    /**
     * Every level reports the overworld here.
     */
    public ResourceKey<Level> dimension() { return OVERWORLD; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        BlockState old = blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock eb) {
            BlockEntity be = eb.newBlockEntity(pos, state);
            be.setLevel(this);
            blockEntities.put(pos, be);
        }
        sendBlockUpdated(pos, old, state, 3);
        return true;
    }
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        Level client = Minecraft.getInstance().level;
        if (isClientSide) return;
        // Writes straight into the one client level; Minecraft sends packets to nearby players
        // instead.
        if (client.getBlockState(pos) != newState) client.setBlockAndUpdate(pos, newState);
        BlockEntity be = getBlockEntity(pos);
        if (be != null && be.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket p) client.getBlockEntity(pos).loadWithComponents(p.getTag(), null);
    }
    /**
     * Plays and sends nothing.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
