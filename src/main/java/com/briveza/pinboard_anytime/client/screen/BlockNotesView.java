/*
 * Backs the screen with one pinboard block's notes. Reads come from the block entity at pos in the
 * client's world. Adds and deletes go to the server as payloads carrying pos, so the shown list
 * changes only when the block update comes back.
 */
package com.briveza.pinboard_anytime.client.screen;

import com.briveza.pinboard_anytime.Note;
import com.briveza.pinboard_anytime.block.PinboardBlockEntity;
import com.briveza.pinboard_anytime.network.AddNotePayload;
import com.briveza.pinboard_anytime.network.DeleteNotePayload;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

/** 클라이언트 월드에 있는 해당 위치 게시판 블록의 노트 */
public record BlockNotesView(BlockPos pos) implements NotesView {
    @Override
    public Component title() {
        return Component.translatable("block.pinboard_anytime.pinboard");
    }

    @Override
    public List<Note> getNotes() {
        // Gives an empty list when that position holds no pinboard block entity, for example after
        // the block was broken.
        return Minecraft.getInstance().level.getBlockEntity(pos) instanceof PinboardBlockEntity pb ? pb.getNotes() : List.of();
    }

    @Override
    public void addNote(String title, String body, boolean attachLocation) {
        PacketDistributor.sendToServer(new AddNotePayload(pos, title, body, attachLocation));
    }

    @Override
    public void deleteNote(UUID id) {
        PacketDistributor.sendToServer(new DeleteNotePayload(pos, id));
    }
}
