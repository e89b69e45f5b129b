package com.briveza.pinboard_anytime.client.screen;

import com.briveza.pinboard_anytime.Note;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;

/** 화면이 보여주는 노트의 출처: 블록 게시판 또는 공유 Ender 게시판 */
public interface NotesView {
    Component title();

    List<Note> getNotes();

    void addNote(String title, String body, boolean attachLocation);

    void deleteNote(UUID id);
}
