/*
 * Defines the ordinary pinboard block. Each placed block gets its own PinboardBlockEntity. Using
 * it without an item makes the server tell the clicking player's client to open the screen for
 * that position.
 */
package com.briveza.pinboard_anytime.block;

import com.briveza.pinboard_anytime.network.OpenPinboardScreenPayload;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.network.PacketDistributor;

/** 일반 게시판 블록: 우클릭하면 이 블록의 글 화면을 연다 */
public class PinboardBlock extends Block implements EntityBlock {
    public PinboardBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // A new entity per placed block, so each board's notes live apart from every other
        // board's.
        return new PinboardBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide && player instanceof ServerPlayer sp) {
            // Only the position is sent. BlockNotesView then reads the notes from the client's own
            // copy of the block entity at that position.
            PacketDistributor.sendToPlayer(sp, new OpenPinboardScreenPayload(pos));
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
