/*
 * Server-to-client packet telling the client to open the board screen for the block at pos. Unlike
 * the shared-board open packet, it carries no notes, only the position.
 */
package com.briveza.pinboard_anytime.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** 서버 → 클라이언트: 해당 위치의 게시판 화면 열기 */
public record OpenPinboardScreenPayload(BlockPos pos) implements CustomPacketPayload {

    public static final Type<OpenPinboardScreenPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("pinboard_anytime", "open_screen"));

    /**
     * Single-field codec. handleOpenScreen passes pos on to ClientHandlerHolder.HANDLER once the
     * work runs on the client's main thread.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, OpenPinboardScreenPayload> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, OpenPinboardScreenPayload::pos,
            OpenPinboardScreenPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
