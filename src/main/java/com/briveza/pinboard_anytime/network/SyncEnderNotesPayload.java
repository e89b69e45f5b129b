/*
 * Server-to-client packet holding the whole shared note list. It is sent to every online player
 * after each successful add or delete on the shared board. The client passes the list to
 * ENDER_SYNC_HANDLER, which updates the notes without being asked to open a screen.
 */
package com.briveza.pinboard_anytime.network;

import com.briveza.pinboard_anytime.Note;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** 서버 → 클라: 공유 Ender 노트 리스트 전체 동기화 (변경 시 브로드캐스트) */
public record SyncEnderNotesPayload(List<Note> notes) implements CustomPacketPayload {
    public static final Type<SyncEnderNotesPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("pinboard_anytime", "sync_ender_notes"));

    /**
     * Same list encoding as OpenEnderPinboardScreenPayload: an element count followed by each note
     * encoded with Note.STREAM_CODEC.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SyncEnderNotesPayload> STREAM_CODEC = StreamCodec.composite(
            Note.STREAM_CODEC.apply(ByteBufCodecs.list()), SyncEnderNotesPayload::notes,
            SyncEnderNotesPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
