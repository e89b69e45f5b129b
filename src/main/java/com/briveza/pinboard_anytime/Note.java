/*
 * Holds one pinned note as an immutable record and gives it two separate encodings: STREAM_CODEC
 * for network buffers, and save/load for NBT storage. Both encodings write the location as the
 * dimension's ResourceLocation string plus the block position packed into a long by
 * BlockPos.asLong. Both leave the location out when it is empty. create stamps a fresh random id
 * and the current wall-clock time in milliseconds, which SharedNotesData.countNewFor later
 * compares against each player's last-seen time.
 */
package com.briveza.pinboard_anytime;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * A single pinned note. Immutable data with an optional {@link GlobalPos} location.
 */
public record Note(UUID id, String title, String body, String author, UUID authorUuid, long timestamp,
                   Optional<GlobalPos> location) {

    /**
     * The writer and the reader must keep the same field order. The buffer is positional, so
     * reordering one side shifts every later read.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Note> STREAM_CODEC = StreamCodec.of(
            (buf, n) -> {
                buf.writeUUID(n.id);
                buf.writeUtf(n.title);
                buf.writeUtf(n.body);
                buf.writeUtf(n.author);
                buf.writeUUID(n.authorUuid);
                buf.writeVarLong(n.timestamp);
                // This presence flag tells the reader whether a dimension string and a packed
                // position follow. When the location is empty, nothing more is written for this
                // note.
                buf.writeBoolean(n.location.isPresent());
                n.location.ifPresent(gp -> {
                    buf.writeUtf(gp.dimension().location().toString());
                    buf.writeLong(gp.pos().asLong());
                });
            },
            buf -> {
                UUID id = buf.readUUID();
                String title = buf.readUtf();
                String body = buf.readUtf();
                String author = buf.readUtf();
                UUID authorUuid = buf.readUUID();
                long timestamp = buf.readVarLong();
                Optional<GlobalPos> location = Optional.empty();
                // When the flag is false, no further bytes are consumed, which matches the writer
                // skipping the location.
                if (buf.readBoolean()) {
                    ResourceKey<Level> dim = ResourceKey.create(Registries.DIMENSION,
                            ResourceLocation.parse(buf.readUtf()));
                    location = Optional.of(GlobalPos.of(dim, BlockPos.of(buf.readLong())));
                }
                return new Note(id, title, body, author, authorUuid, timestamp, location);
            });

    public static Note create(String title, String body, String author, UUID authorUuid, Optional<GlobalPos> location) {
        // The timestamp is in milliseconds since the epoch.
        return new Note(UUID.randomUUID(), title, body, author, authorUuid, System.currentTimeMillis(), location);
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putUUID("id", id);
        tag.putString("title", title);
        tag.putString("body", body);
        tag.putString("author", author);
        tag.putUUID("authorUuid", authorUuid);
        tag.putLong("timestamp", timestamp);
        // When the location is empty, neither key is written. Load needs both keys to rebuild a
        // location.
        location.ifPresent(gp -> {
            tag.putString("dim", gp.dimension().location().toString());
            tag.putLong("pos", gp.pos().asLong());
        });
        return tag;
    }

    public static Note load(CompoundTag tag) {
        // A tag without an id gets a new random id each time it is loaded.
        UUID id = tag.hasUUID("id") ? tag.getUUID("id") : UUID.randomUUID();
        Optional<GlobalPos> location = Optional.empty();
        // A tag that has only one of dim or pos is treated as having no location.
        if (tag.contains("dim") && tag.contains("pos")) {
            ResourceKey<Level> dim = ResourceKey.create(Registries.DIMENSION,
                    ResourceLocation.parse(tag.getString("dim")));
            location = Optional.of(GlobalPos.of(dim, BlockPos.of(tag.getLong("pos"))));
        }
        // With the standard CompoundTag getters, a missing title, body or author loads as an empty
        // string, and a missing timestamp loads as 0.
        return new Note(id, tag.getString("title"), tag.getString("body"), tag.getString("author"),
                tag.getUUID("authorUuid"), tag.getLong("timestamp"), location);
    }
}
