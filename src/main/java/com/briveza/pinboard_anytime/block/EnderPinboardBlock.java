/*
 * Opens the shared ender-board screen when a player uses this block with an empty hand. The server
 * sends that player a copy of the server-wide notes, then records the player's last-seen time in
 * the same shared data.
 */
package com.briveza.pinboard_anytime.block;

import com.briveza.pinboard_anytime.SharedNotesData;
import com.briveza.pinboard_anytime.network.OpenEnderPinboardScreenPayload;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.network.PacketDistributor;

/** Ender 게시판 블록: 서버 공유 노트 화면을 열고, 그 플레이어가 본 시각을 기록 (로그인 알림용) */
public class EnderPinboardBlock extends Block {
    public EnderPinboardBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide && player instanceof ServerPlayer sp) {
            SharedNotesData data = SharedNotesData.get(sp.server);
            // The payload carries its own ArrayList copy of the notes, not the data's list itself.
            PacketDistributor.sendToPlayer(sp, new OpenEnderPinboardScreenPayload(new ArrayList<>(data.getNotes())));
            // The seen time is stamped after the send, in epoch milliseconds from the server
            // clock.
            data.markSeen(sp.getUUID(), System.currentTimeMillis());
        }
        // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on the
        // server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
