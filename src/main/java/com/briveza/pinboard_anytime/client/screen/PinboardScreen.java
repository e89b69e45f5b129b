/*
 * Shows one note per page from a NotesView, with paging and delete buttons and a form for writing
 * a new note. Every page turn or list change goes through rebuildWidgets, which runs init again.
 * init keeps the typed title and body, takes a fresh copy of the notes, clamps the page and
 * rebuilds every widget. tick compares that copy with the source, so a change the server makes
 * redraws the screen. Adding and deleting only send requests, and their results arrive through
 * that check.
 */
package com.briveza.pinboard_anytime.client.screen;

import com.briveza.pinboard_anytime.Config;
import com.briveza.pinboard_anytime.Note;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

/** 게시판 화면: 한 페이지에 노트 하나 (« » 로 넘김), 삭제 버튼, 아래에 새 글 작성 폼 */
public class PinboardScreen extends Screen {
    private final NotesView source;
    /**
     * A snapshot of the notes from the last init. render and tick use it rather than the live
     * list.
     */
    private List<Note> shown = List.of();
    /**
     * A zero-based index into shown; turnPage may move it out of range until init clamps it.
     */
    private int page;
    /**
     * A field, so the toggle survives rebuilds even though its button is recreated.
     */
    private boolean attachLocation;
    private EditBox titleBox;
    private EditBox bodyBox;

    public PinboardScreen(NotesView source) {
        super(source.title());
        this.source = source;
    }

    public NotesView source() {
        return source;
    }

    /** 노트 목록을 다시 읽어 위젯을 새로 만든다. 입력 중인 글은 유지. */
    public void refreshNotes() {
        rebuildWidgets();
    }

    @Override
    protected void init() {
        // The boxes are null on the first init. On rebuilds the old boxes still hold the typed
        // text, so it is read before new boxes replace them.
        String title = titleBox == null ? "" : titleBox.getValue();
        String body = bodyBox == null ? "" : bodyBox.getValue();
        shown = List.copyOf(source.getNotes());
        // Clamps the page to 0..size-1; with no notes, size-1 is -1 and max makes it 0. Example:
        // on page index 2 of 3 notes, one note is deleted, so the size is 2 and the page becomes
        // 1.
        page = Math.max(0, Math.min(page, shown.size() - 1));
        if (!shown.isEmpty()) {
            // The lambda captures this note, so the delete targets the note shown when the button
            // was built.
            Note note = shown.get(page);
            addRenderableWidget(Button.builder(Component.translatable("pinboard_anytime.screen.delete"),
                    b -> source.deleteNote(note.id())).bounds(width - 70, 30, 60, 20).build());
        }
        // Paging needs two or more notes. It doesn't wrap: « on page 0 gives -1, which init clamps
        // back to 0.
        if (shown.size() > 1) {
            addRenderableWidget(Button.builder(Component.literal("«"), b -> turnPage(-1)).bounds(10, 130, 20, 20).build());
            addRenderableWidget(Button.builder(Component.literal("»"), b -> turnPage(1)).bounds(width - 30, 130, 20, 20).build());
        }
        titleBox = addRenderableWidget(new EditBox(font, 10, 155, width - 20, 18, Component.translatable("pinboard_anytime.screen.note_title")));
        titleBox.setMaxLength(Config.MAX_TITLE_LENGTH.get());
        titleBox.setValue(title);
        bodyBox = addRenderableWidget(new EditBox(font, 10, 178, width - 20, 18, Component.translatable("pinboard_anytime.screen.note_body")));
        bodyBox.setMaxLength(Config.MAX_BODY_LENGTH.get());
        bodyBox.setValue(body);
        addRenderableWidget(Button.builder(locationLabel(), b -> {
            attachLocation = !attachLocation;
            b.setMessage(locationLabel());
        }).bounds(10, 205, 140, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("pinboard_anytime.screen.add"), b -> {
            // The fields are cleared right after sending; the new note appears only once the
            // source's list changes.
            source.addNote(titleBox.getValue(), bodyBox.getValue(), attachLocation);
            titleBox.setValue("");
            bodyBox.setValue("");
        }).bounds(width - 70, 205, 60, 20).build());
    }

    private Component locationLabel() {
        return Component.translatable(attachLocation ? "pinboard_anytime.screen.location_on" : "pinboard_anytime.screen.location_off");
    }

    private void turnPage(int delta) {
        page += delta;
        refreshNotes();
    }

    /** 블록 게시판의 노트는 블록 업데이트로 바뀌므로, 보여주는 것과 다르면 새로 그린다. */
    @Override
    public void tick() {
        // List.equals compares the notes in order, so an added, removed or reordered note triggers
        // a rebuild.
        if (!shown.equals(source.getNotes())) refreshNotes();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawString(font, title, 10, 10, 0xFFFFFF);
        if (shown.isEmpty()) {
            graphics.drawString(font, Component.translatable("pinboard_anytime.screen.empty"), 10, 35, 0xA0A0A0);
            return;
        }
        Note note = shown.get(page);
        // A header such as "2/5 title - author", with a one-based page number.
        graphics.drawString(font, (page + 1) + "/" + shown.size() + " " + note.title() + " - " + note.author(), 10, 35, 0xFFFFFF);
        // Drawn only when the note carries a location: the dimension id, then x y z.
        note.location().ifPresent(gp -> {
            BlockPos p = gp.pos();
            graphics.drawString(font, gp.dimension().location() + " " + p.getX() + " " + p.getY() + " " + p.getZ(), 10, 47, 0xA0A0A0);
        });
        graphics.drawWordWrap(font, Component.literal(note.body()), 10, 60, width - 20, 0xE0E0E0);
    }
}
