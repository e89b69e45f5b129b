/*
 * Carries a client's request to post a note to the shared board, which is not tied to any block.
 * It holds only the title, the body, and a flag asking the server to record where the player
 * stands. PANetwork decodes it with STREAM_CODEC and applies it in handleAddEnderNote.
 */
package com.briveza.pinboard_anytime.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** 게시판 블록 없이 어디서나 쓰는 Ender Noticeboard 글 추가 (서버 공유 저장) */
public record AddEnderNotePayload(String title, String body, boolean attachLocation) implements CustomPacketPayload {
    public static final Type<AddEnderNotePayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("pinboard_anytime", "add_ender_note"));

    /**
     * Fields are written and read in this exact order (title, body, flag), so both sides must use
     * the same codec. Otherwise the strings and boolean are read from the wrong bytes.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, AddEnderNotePayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, AddEnderNotePayload::title,
            ByteBufCodecs.STRING_UTF8, AddEnderNotePayload::body,
            ByteBufCodecs.BOOL, AddEnderNotePayload::attachLocation,
            AddEnderNotePayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
