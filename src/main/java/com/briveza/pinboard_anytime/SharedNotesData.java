/*
 * Stores the server-wide ender pinboard notes and a per-player last-seen time as saved data in the
 * overworld's data storage under DATA_NAME. get loads the data or creates it. Each mutator that
 * changes state calls setDirty so that the game writes it on the next save. save and load mirror
 * the same NBT layout: a "notes" list of Note tags and a "lastSeen" list of player/at pairs.
 * countNewFor combines both collections to produce the login count.
 */
package com.briveza.pinboard_anytime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.Nullable;

/**
 * World-level saved data holding the server-wide ender pinboard notes, plus the
 * per-player "last seen" timestamp used for the login notification.
 */
public class SharedNotesData extends SavedData {
    public static final String DATA_NAME = "pinboard_anytime_shared_notes";

    /**
     * The list keeps insertion order, so notes are returned oldest-added first.
     */
    private final List<Note> notes = new ArrayList<>();
    private final Map<UUID, Long> lastSeen = new HashMap<>();

    public static Factory<SharedNotesData> factory() {
        return new Factory<>(SharedNotesData::new, SharedNotesData::load);
    }

    public static SharedNotesData get(MinecraftServer server) {
        // This always uses the overworld, so every dimension shares the single instance.
        return server.overworld().getDataStorage().computeIfAbsent(factory(), DATA_NAME);
    }

    public List<Note> getNotes() {
        // This returns a read-only view of the live list, not a copy, so later adds and removes
        // show through it.
        return Collections.unmodifiableList(notes);
    }

    public boolean addNote(Note note) {
        // The cap is read on every call. If it is lowered below the current size, existing notes
        // stay but every new add is refused. For example, a cap of 64 with 64 notes returns false.
        if (notes.size() >= Config.MAX_NOTES_ENDER_BOARD.get()) return false;
        notes.add(note);
        setDirty();
        return true;
    }

    /** Number of ender notes authored by this player. */
    public int countByAuthor(UUID author) {
        int c = 0;
        for (Note n : notes) if (n.authorUuid().equals(author)) c++;
        return c;
    }

    @Nullable
    public Note findById(UUID id) {
        // A linear scan that returns the first matching note, or null when no note has that id.
        for (Note n : notes) if (n.id().equals(id)) return n;
        return null;
    }

    public boolean removeById(UUID id) {
        // This removes every note with that id, and marks the data dirty only when something was
        // actually removed.
        boolean removed = notes.removeIf(n -> n.id().equals(id));
        if (removed) setDirty();
        return removed;
    }

    public void markSeen(UUID player, long now) {
        lastSeen.put(player, now);
        setDirty();
    }

    /** Notes newer than {@code player}'s last-seen timestamp, excluding their own. */
    public int countNewFor(UUID player) {
        // A player with no entry defaults to 0, so every note by another author counts. For
        // example, with since = 1000 and notes at 900 (other), 1500 (other) and 2000 (own), the
        // result is 1.
        long since = lastSeen.getOrDefault(player, 0L);
        int c = 0;
        for (Note n : notes) {
            if (n.timestamp() > since && !n.authorUuid().equals(player)) c++;
        }
        return c;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (Note n : notes) list.add(n.save());
        tag.put("notes", list);

        ListTag seen = new ListTag();
        for (var e : lastSeen.entrySet()) {
            CompoundTag t = new CompoundTag();
            t.putUUID("player", e.getKey());
            t.putLong("at", e.getValue());
            seen.add(t);
        }
        tag.put("lastSeen", seen);
        return tag;
    }

    public static SharedNotesData load(CompoundTag tag, HolderLookup.Provider registries) {
        SharedNotesData data = new SharedNotesData();
        // getList returns an empty list when the key is missing or holds the wrong tag type, so
        // missing data loads as empty.
        ListTag list = tag.getList("notes", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) data.notes.add(Note.load(list.getCompound(i)));

        ListTag seen = tag.getList("lastSeen", Tag.TAG_COMPOUND);
        for (int i = 0; i < seen.size(); i++) {
            CompoundTag t = seen.getCompound(i);
            // Entries without a player UUID are skipped. A missing "at" value loads as 0.
            if (t.hasUUID("player")) data.lastSeen.put(t.getUUID("player"), t.getLong("at"));
        }
        return data;
    }
}
