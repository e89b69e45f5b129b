/*
 * Backs the screen with the ender board's shared notes, as this client last received them, held in
 * the static CACHED list. Adds and deletes go to the server as payloads without any block
 * position.
 */
package com.briveza.pinboard_anytime.client.screen;

import com.briveza.pinboard_anytime.Note;
import com.briveza.pinboard_anytime.network.AddEnderNotePayload;
import com.briveza.pinboard_anytime.network.DeleteEnderNotePayload;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

/** 서버가 마지막으로 보내준 공유 Ender 노트 */
public class SharedNotesView implements NotesView {
    /**
     * Static, so every instance shares it; volatile makes a list stored on one thread visible to
     * reads on another.
     */
    public static volatile List<Note> CACHED = List.of();

    @Override
    public Component title() {
        return Component.translatable("block.pinboard_anytime.ender_pinboard");
    }

    @Override
    public List<Note> getNotes() {
        return CACHED;
    }

    @Override
    public void addNote(String title, String body, boolean attachLocation) {
        PacketDistributor.sendToServer(new AddEnderNotePayload(title, body, attachLocation));
    }

    @Override
    public void deleteNote(UUID id) {
        PacketDistributor.sendToServer(new DeleteEnderNotePayload(id));
    }
}
