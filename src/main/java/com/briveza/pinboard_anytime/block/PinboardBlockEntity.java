/*
 * Holds the ordered notes of one pinboard block. addNote and removeById are the only writers, and
 * both end in changed(), which marks the entity for saving and has the level resend it to clients.
 * getNotes gives a read-only view. The disk save and the client update tag share one layout, a
 * "notes" list of Note.save compounds, which loadAdditional reads back in order.
 */
package com.briveza.pinboard_anytime.block;

import com.briveza.pinboard_anytime.Config;
import com.briveza.pinboard_anytime.Note;
import com.briveza.pinboard_anytime.registry.PABlockEntities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** 게시판 블록 하나의 노트 목록. 변경되면 클라이언트 사본에도 동기화된다. */
public class PinboardBlockEntity extends BlockEntity {
    private final List<Note> notes = new ArrayList<>();

    public PinboardBlockEntity(BlockPos pos, BlockState state) {
        super(PABlockEntities.PINBOARD.get(), pos, state);
    }

    public List<Note> getNotes() {
        // A live view, not a copy, so writing through it throws UnsupportedOperationException.
        return Collections.unmodifiableList(notes);
    }

    public boolean addNote(Note note) {
        // The cap is read on each call: with a cap of 1 and one note held, 1 >= 1 refuses the
        // note, and nothing is saved or synced.
        if (notes.size() >= Config.MAX_NOTES_PER_BOARD.get()) return false;
        notes.add(note);
        changed();
        return true;
    }

    @Nullable
    public Note findById(UUID id) {
        for (Note n : notes) if (n.id().equals(id)) return n;
        return null;
    }

    public boolean removeById(UUID id) {
        // Drops every note with that id; when none match, nothing is saved or resent.
        boolean removed = notes.removeIf(n -> n.id().equals(id));
        if (removed) changed();
        return removed;
    }

    private void changed() {
        setChanged();
        if (level != null) level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (Note n : notes) list.add(n.save());
        tag.put("notes", list);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Cleared first so that loading onto a used entity replaces its notes instead of appending
        // to them.
        notes.clear();
        ListTag list = tag.getList("notes", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) notes.add(Note.load(list.getCompound(i)));
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Carries the same data as the disk save, so clients get every note.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
