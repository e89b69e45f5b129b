/*
 * Client-to-server request to pin a note on the board block at pos. The PANetwork server handler
 * checks reach, truncates the title and body to the configured lengths, and attaches the player's
 * own position only when attachLocation is true.
 */
package com.briveza.pinboard_anytime.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** 클라 → 서버: 해당 위치 게시판에 글 추가 */
public record AddNotePayload(BlockPos pos, String title, String body, boolean attachLocation)
        implements CustomPacketPayload {

    public static final Type<AddNotePayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("pinboard_anytime", "add_note"));

    /**
     * BlockPos is encoded first, then title, body and the flag. The Config length limits are not
     * applied here; they are applied only after decoding, by the server handler's clamp.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, AddNotePayload> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, AddNotePayload::pos,
            ByteBufCodecs.STRING_UTF8, AddNotePayload::title,
            ByteBufCodecs.STRING_UTF8, AddNotePayload::body,
            ByteBufCodecs.BOOL, AddNotePayload::attachLocation,
            AddNotePayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
