/*
 * Asks the server to delete one note from the board block at pos. The note is matched by UUID
 * rather than by list position. pos is used only to find the block entity and to check that the
 * player is within reach.
 */
package com.briveza.pinboard_anytime.network;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.UUIDUtil;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** 클라 → 서버: 글 삭제 — 글 ID 기반 삭제, 위치는 게시판 블록 식별용 */
public record DeleteNotePayload(BlockPos pos, UUID noteId) implements CustomPacketPayload {

    public static final Type<DeleteNotePayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("pinboard_anytime", "delete_note"));

    /**
     * Encodes pos first, then noteId. The order must match on both sides.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DeleteNotePayload> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, DeleteNotePayload::pos,
            UUIDUtil.STREAM_CODEC, DeleteNotePayload::noteId,
            DeleteNotePayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
