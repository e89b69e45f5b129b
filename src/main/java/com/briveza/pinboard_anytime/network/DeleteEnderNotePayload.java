/*
 * Asks the server to delete one shared-board note, identified only by its UUID.
 * handleDeleteEnderNote looks the note up, checks delete permission, and on success broadcasts the
 * updated list to every online player.
 */
package com.briveza.pinboard_anytime.network;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** 게시판 블록 없이 어디서나 쓰는 Ender Noticeboard 글 삭제 (ID 기반) */
public record DeleteEnderNotePayload(UUID noteId) implements CustomPacketPayload {
    public static final Type<DeleteEnderNotePayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("pinboard_anytime", "delete_ender_note"));

    /**
     * A single UUID field. No position is sent, since the shared board has no block to locate or
     * reach-check.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DeleteEnderNotePayload> STREAM_CODEC = StreamCodec.composite(
            UUIDUtil.STREAM_CODEC, DeleteEnderNotePayload::noteId,
            DeleteEnderNotePayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
