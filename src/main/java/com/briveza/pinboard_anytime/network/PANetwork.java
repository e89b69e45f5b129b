/*
 * Registers every pinboard packet with its codec and direction, and holds the server logic that
 * checks and applies note changes. Add and delete requests run as queued main-thread work.
 * Block-board notes are reach-checked and stored in the PinboardBlockEntity at the sent position.
 * Shared notes live in SharedNotesData, and every successful change is broadcast to all online
 * players as a full list. Client-bound packets are forwarded to the handlers in
 * ClientHandlerHolder, so this class never refers to screen classes itself.
 */
package com.briveza.pinboard_anytime.network;

import com.briveza.pinboard_anytime.Config;
import com.briveza.pinboard_anytime.Note;
import com.briveza.pinboard_anytime.SharedNotesData;
import com.briveza.pinboard_anytime.block.PinboardBlockEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** 패킷 등록 + 서버 핸들러 */
@EventBusSubscriber(modid = "pinboard_anytime")
public final class PANetwork {

    /**
     * Version string the registrar attaches to every payload registered below.
     */
    private static final String PROTOCOL_VERSION = "1";

    /** 클라이언트 화면 열기 핸들러 */
    @FunctionalInterface
    public interface ClientOpenHandler {
        void openScreen(BlockPos pos);
    }

    /**
     * Client code assigns these fields to plug in its screens. Until then, each default lambda
     * silently ignores the packet. volatile makes a new assignment visible to whichever thread
     * later runs the queued work.
     */
    public static final class ClientHandlerHolder {
        public static volatile ClientOpenHandler HANDLER = pos -> {};
        public static volatile ClientEnderOpenHandler ENDER_HANDLER = notes -> {};
        public static volatile ClientEnderSyncHandler ENDER_SYNC_HANDLER = notes -> {};
    }

    /** Ender Noticeboard 화면 열기 핸들러 (클라 전용) */
    @FunctionalInterface
    public interface ClientEnderOpenHandler {
        void openEnderScreen(List<Note> notes);
    }

    /** 변경된 Ender 노트 리스트 동기화 핸들러 (클라 전용) */
    @FunctionalInterface
    public interface ClientEnderSyncHandler {
        void acceptNotes(List<Note> notes);
    }

    /**
     * Invoked by NeoForge's payload registration event. Each TYPE is bound to its codec and
     * handler, and playToClient or playToServer decides which side accepts that packet.
     */
    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar(PROTOCOL_VERSION);

        registrar.playToClient(OpenPinboardScreenPayload.TYPE, OpenPinboardScreenPayload.STREAM_CODEC,
                PANetwork::handleOpenScreen);

        registrar.playToServer(AddNotePayload.TYPE, AddNotePayload.STREAM_CODEC, PANetwork::handleAddNote);
        registrar.playToServer(DeleteNotePayload.TYPE, DeleteNotePayload.STREAM_CODEC, PANetwork::handleDeleteNote);

        registrar.playToClient(OpenEnderPinboardScreenPayload.TYPE, OpenEnderPinboardScreenPayload.STREAM_CODEC,
                PANetwork::handleOpenEnderScreen);

        registrar.playToClient(SyncEnderNotesPayload.TYPE, SyncEnderNotesPayload.STREAM_CODEC,
                PANetwork::handleSyncEnderNotes);

        registrar.playToServer(AddEnderNotePayload.TYPE, AddEnderNotePayload.STREAM_CODEC,
                PANetwork::handleAddEnderNote);
        registrar.playToServer(DeleteEnderNotePayload.TYPE, DeleteEnderNotePayload.STREAM_CODEC,
                PANetwork::handleDeleteEnderNote);
    }

    private static void handleOpenScreen(OpenPinboardScreenPayload payload, IPayloadContext ctx) {
        // enqueueWork defers the call to the client's main thread, where opening a screen is
        // allowed.
        ctx.enqueueWork(() -> ClientHandlerHolder.HANDLER.openScreen(payload.pos()));
    }

    private static void handleAddNote(AddNotePayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            // Only a server-side player can add a note; any other sender is dropped without reply.
            if (!(ctx.player() instanceof ServerPlayer sp)) return;
            Level level = sp.level();
            // Refuses boards whose center is farther than 8 blocks from the player, so a client
            // cannot edit distant boards by sending any position.
            if (!withinReach(sp, payload.pos())) return;
            BlockEntity be = level.getBlockEntity(payload.pos());
            // Silently ignores a position that no longer holds a board, for example after the
            // block was broken.
            if (!(be instanceof PinboardBlockEntity pb)) return;

            // Over-long text is truncated, not rejected. A note is dropped only when both parts
            // are blank after truncation, so title-only or body-only notes are allowed.
            String title = clamp(payload.title(), Config.MAX_TITLE_LENGTH.get());
            String body = clamp(payload.body(), Config.MAX_BODY_LENGTH.get());
            if (title.isBlank() && body.isBlank()) return;

            // The attached location is where the player stands, in the player's dimension, not the
            // board's position.
            Optional<GlobalPos> loc = payload.attachLocation()
                    ? Optional.of(GlobalPos.of(level.dimension(), sp.blockPosition()))
                    : Optional.empty();

            Note note = Note.create(title, body, sp.getGameProfile().getName(), sp.getUUID(), loc);
            // A false result from addNote is reported as a full board. The note is not stored and
            // no sound plays.
            if (!pb.addNote(note)) {
                actionbar(sp, "pinboard_anytime.msg.board_full");
                return;
            }
            // Passing null as the player to playSound makes the sound reach every nearby player at
            // the board, including the sender.
            playPut(level, payload.pos());
        });
    }

    private static void handleDeleteNote(DeleteNotePayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            if (!(ctx.player() instanceof ServerPlayer sp)) return;
            Level level = sp.level();
            if (!withinReach(sp, payload.pos())) return;
            BlockEntity be = level.getBlockEntity(payload.pos());
            if (!(be instanceof PinboardBlockEntity pb)) return;

            // Looking the note up first lets the permission check see its author. An unknown id,
            // such as one already deleted by someone else, is ignored.
            Note note = pb.findById(payload.noteId());
            if (note == null) return;
            // RESTRICT_DELETE_LOCAL decides whether block-board deletes are limited to the author
            // and operators. The shared board uses its own setting.
            if (!canDelete(sp, note, Config.RESTRICT_DELETE_LOCAL.get())) {
                actionbar(sp, "pinboard_anytime.msg.delete_denied");
                return;
            }
            // The sound plays only when a note was actually removed.
            if (pb.removeById(payload.noteId())) {
                playRemove(level, payload.pos());
            }
        });
    }

    // ===== Ender Noticeboard =====

    private static void handleOpenEnderScreen(OpenEnderPinboardScreenPayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> ClientHandlerHolder.ENDER_HANDLER.openEnderScreen(payload.notes()));
    }

    private static void handleSyncEnderNotes(SyncEnderNotesPayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> ClientHandlerHolder.ENDER_SYNC_HANDLER.acceptNotes(payload.notes()));
    }

    private static void handleAddEnderNote(AddEnderNotePayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            if (!(ctx.player() instanceof ServerPlayer sp)) return;
            MinecraftServer server = sp.server;
            // The shared board needs no reach or block check; its saved data is fetched from the
            // player's server.
            if (server == null) return;
            SharedNotesData data = SharedNotesData.get(server);

            int perPlayer = Config.MAX_NOTES_PER_PLAYER_ENDER.get();
            // A limit of zero or below turns the per-player cap off. For example, with a limit of
            // 3 and 3 notes already by this player, the request is refused before any text is
            // processed.
            if (perPlayer > 0 && data.countByAuthor(sp.getUUID()) >= perPlayer) {
                actionbar(sp, "pinboard_anytime.msg.player_limit");
                return;
            }
            String title = clamp(payload.title(), Config.MAX_TITLE_LENGTH.get());
            String body = clamp(payload.body(), Config.MAX_BODY_LENGTH.get());
            if (title.isBlank() && body.isBlank()) return;

            Optional<GlobalPos> loc = payload.attachLocation()
                    ? Optional.of(GlobalPos.of(sp.level().dimension(), sp.blockPosition()))
                    : Optional.empty();

            Note note = Note.create(title, body, sp.getGameProfile().getName(), sp.getUUID(), loc);
            if (!data.addNote(note)) {
                actionbar(sp, "pinboard_anytime.msg.board_full");
                return;
            }
            // With no board block to play at, the sound plays at the player's own position.
            playPut(sp.level(), sp.blockPosition());
            // Every online player receives the full list after the change rather than a
            // difference, so each client can simply replace what it holds.
            broadcastEnderSync(server, data.getNotes());
        });
    }

    private static void handleDeleteEnderNote(DeleteEnderNotePayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            if (!(ctx.player() instanceof ServerPlayer sp)) return;
            MinecraftServer server = sp.server;
            if (server == null) return;
            SharedNotesData data = SharedNotesData.get(server);

            Note note = data.findById(payload.noteId());
            if (note == null) return;
            if (!canDelete(sp, note, Config.RESTRICT_DELETE_ENDER.get())) {
                actionbar(sp, "pinboard_anytime.msg.delete_denied");
                return;
            }
            // The sound and broadcast happen only if removeById reports that a note was removed.
            if (data.removeById(payload.noteId())) {
                playRemove(sp.level(), sp.blockPosition());
                broadcastEnderSync(server, data.getNotes());
            }
        });
    }

    /**
     * The notes are copied into a new ArrayList so the packet holds a snapshot separate from
     * SharedNotesData's own list. The same packet object is then sent to each player.
     */
    private static void broadcastEnderSync(MinecraftServer server, List<Note> notes) {
        SyncEnderNotesPayload p = new SyncEnderNotesPayload(new ArrayList<>(notes));
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            PacketDistributor.sendToPlayer(player, p);
        }
    }

    /** 삭제 권한: 제한이 꺼져 있거나, 작성자 본인 or op 레벨 2 이상 */
    private static boolean canDelete(ServerPlayer sp, Note note, boolean restrict) {
        // With the restriction off, anyone may delete. With it on, only the note's author or a
        // player with permission level 2 or higher gets true.
        if (!restrict) return true;
        return note.authorUuid().equals(sp.getUUID()) || sp.hasPermissions(2);
    }

    private static void actionbar(ServerPlayer sp, String key) {
        // true shows the message on the action bar instead of in chat. key is a translation key
        // that the client resolves.
        sp.displayClientMessage(Component.translatable(key), true);
    }

    private static void playPut(Level level, BlockPos pos) {
        level.playSound(null, pos, SoundEvents.BOOK_PUT, SoundSource.BLOCKS, 1.0f, 1.0f);
    }

    private static void playRemove(Level level, BlockPos pos) {
        level.playSound(null, pos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 1.0f, 1.0f);
    }

    private static boolean withinReach(ServerPlayer sp, BlockPos pos) {
        // Compares squared distance from the block's center against 64 (8 blocks) to avoid a
        // square root. For example, a player 6 blocks east and 6 up from the center is at 36 + 36
        // = 72 and is refused.
        return sp.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0;
    }

    private static String clamp(String s, int max) {
        // Null becomes an empty string, so the later isBlank checks never see null.
        if (s == null) return "";
        // Cuts to the first max chars. For example, with max 5, "Hello world" becomes "Hello", and
        // text already within the limit is returned unchanged.
        return s.length() <= max ? s : s.substring(0, max);
    }

    /**
     * No instances are made; every member is static.
     */
    private PANetwork() {}
}
