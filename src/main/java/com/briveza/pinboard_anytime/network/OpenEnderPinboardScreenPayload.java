/*
 * Server-to-client packet carrying the complete list of shared notes, so the client can open the
 * shared board screen showing that list. PANetwork hands the list to
 * ClientHandlerHolder.ENDER_HANDLER on the client's main thread.
 */
package com.briveza.pinboard_anytime.network;

import com.briveza.pinboard_anytime.Note;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** 서버 → 클라: Ender Noticeboard 화면 열기 (공유 노트 전체 전송) */
public record OpenEnderPinboardScreenPayload(List<Note> notes) implements CustomPacketPayload {
    public static final Type<OpenEnderPinboardScreenPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("pinboard_anytime", "open_ender_screen"));

    /**
     * Note.STREAM_CODEC wrapped as a list codec, which writes the element count followed by each
     * note in order. An empty list is valid and encodes as a count of zero.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, OpenEnderPinboardScreenPayload> STREAM_CODEC = StreamCodec.composite(
            Note.STREAM_CODEC.apply(ByteBufCodecs.list()), OpenEnderPinboardScreenPayload::notes,
            OpenEnderPinboardScreenPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
