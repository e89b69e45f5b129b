/*
 * Tests the mod end to end on the host that PinboardExample builds. Each test makes a fresh world
 * and logs players in. It then either opens a board by right-clicking and works the screen through
 * widgets found by their label, or sends AddNotePayload packets directly. Outcomes are read on
 * screen from the strings rendered into a GuiGraphics, and on the server from the block entity's
 * notes and the shared Ender store. Config values changed through set are put back after each
 * test, so limits don't leak from one test into the next.
 */
package com.briveza.pinboard_anytime;

import static com.briveza.pinboard_anytime.PinboardExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.briveza.pinboard_anytime.block.PinboardBlockEntity;
import com.briveza.pinboard_anytime.network.AddNotePayload;
import com.briveza.pinboard_anytime.registry.PAItems;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.*;

class PinboardAnytimeTest {
    static final String DELETE = "pinboard_anytime.screen.delete";
    /**
     * Maps each config value a test changed to its value before the first change. The cast to
     * ConfigValue<Object> lets values of any type share one map.
     */
    private final Map<ConfigValue<Object>, Object> configBefore = new HashMap<>();

    @SuppressWarnings("unchecked")
    <T> void set(ConfigValue<T> value, T to) {
        // putIfAbsent keeps the first original: a value set to 1 and then to 2 in one test goes
        // back to what it was before 1.
        configBefore.putIfAbsent((ConfigValue<Object>) value, value.get());
        value.set(to);
    }

    @AfterEach
    void setConfigBack() {
        configBefore.forEach(ConfigValue::set);
    }

    static void rightClick(ServerPlayer player, BlockPos pos) {
        // All players share one Minecraft instance, so the client player is switched to whoever
        // acts.
        Minecraft.getInstance().player = player;
        player.level().getBlockState(pos).useWithoutItem(player.level(), player, new BlockHitResult(pos));
    }

    static AbstractWidget widget(String label) {
        // Returns the first widget whose label text matches; a missing label throws
        // NoSuchElementException and fails the test.
        return Minecraft.getInstance().screen.children().stream().filter(w -> w.getMessage().getString().equals(label)).findFirst().orElseThrow();
    }

    static void press(String label) {
        ((Button) widget(label)).onPress();
    }

    static void post(String title, String body) {
        ((EditBox) widget("pinboard_anytime.screen.note_title")).setValue(title);
        ((EditBox) widget("pinboard_anytime.screen.note_body")).setValue(body);
        press("pinboard_anytime.screen.add");
    }

    static List<String> seen() {
        // The drawn strings collect in lines in drawing order, which the fixed indexes used in the
        // tests depend on.
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
        return graphics.lines;
    }

    static List<Note> boardNotes(MinecraftServer server) {
        return ((PinboardBlockEntity) server.overworld().getBlockEntity(PINBOARD)).getNotes();
    }

    static List<String> enderTitles(MinecraftServer server) {
        return SharedNotesData.get(server).getNotes().stream().map(Note::title).toList();
    }

    @Test
    void loadsWithItsTabAndConfigScreen() {
        ModContainer container = load();
        assertEquals(List.of(PAItems.PINBOARD_ITEM.get(), PAItems.ENDER_PINBOARD_ITEM.get()),
                PinboardAnytime.PINBOARD_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertInstanceOf(ConfigurationScreen.class, container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null));
    }

    @Test
    void postsReadsAndDeletesNotesOnAPinboard() {
        MinecraftServer server = newWorld();
        rightClick(join(server, "Alex"), PINBOARD);
        post("Lost cat", "Grey, answers to Tom");
        // The first post carries no location; pressing this toggle before the second post makes
        // only that note carry one.
        press("pinboard_anytime.screen.location_off");
        post("Meet here", "At noon");
        Minecraft.getInstance().tick();
        assertEquals(List.of("1/2 Lost cat - Alex", "Grey, answers to Tom"), seen().subList(8, 10));
        press("»");
        // Standing at 1.5, 64, 2.5 puts the player in block 1 64 2.
        assertEquals(List.of("2/2 Meet here - Alex", "minecraft:overworld 1 64 2", "At noon"), seen().subList(8, 11));
        press(DELETE);
        Minecraft.getInstance().tick();
        assertEquals("1/1 Lost cat - Alex", seen().get(6));
        assertEquals(1, boardNotes(server).size());
    }

    @Test
    void cutsIgnoresAndRefusesPinboardNotes() {
        set(Config.MAX_TITLE_LENGTH, 4);
        set(Config.MAX_BODY_LENGTH, 6);
        set(Config.MAX_NOTES_PER_BOARD, 1);
        MinecraftServer server = newWorld();
        ServerPlayer alex = join(server, "Alex");
        // These are sent as raw packets that bypass the screen's text boxes, so the server's own
        // checks act: the blank title adds nothing, and only one note is kept.
        PacketDistributor.sendToServer(new AddNotePayload(PINBOARD, " ", "", false));
        PacketDistributor.sendToServer(new AddNotePayload(PINBOARD, "Lost cat", "Grey, answers to Tom", false));
        PacketDistributor.sendToServer(new AddNotePayload(PINBOARD, "More", "notes", false));
        Note note = boardNotes(server).get(0);
        // Cut to 4 and 6 characters, "Lost cat" becomes "Lost" and "Grey, answers to Tom" becomes
        // "Grey, ".
        assertEquals(List.of("Lost", "Grey, "), List.of(note.title(), note.body()));
        assertEquals(List.of("pinboard_anytime.msg.board_full"), alex.messages);
        set(Config.MAX_NOTES_PER_BOARD, 2);
        // At x 20, far from the board, the post is ignored even though the cap of 2 leaves room.
        alex.setPos(20, 64, 0);
        PacketDistributor.sendToServer(new AddNotePayload(PINBOARD, "Far", "away", false));
        assertEquals(1, boardNotes(server).size());
    }

    @Test
    void sharesPostsAndDeletesEnderNotes() {
        MinecraftServer server = newWorld();
        ServerPlayer alex = join(server, "Alex");
        ServerPlayer bob = join(server, "Bob");
        rightClick(alex, ENDER_PINBOARD);
        post("Trade", "Diamonds for emeralds");
        assertEquals(List.of("1/1 Trade - Alex", "Diamonds for emeralds"), seen().subList(6, 8));
        rightClick(bob, ENDER_PINBOARD);
        assertEquals("1/1 Trade - Alex", seen().get(6));
        rightClick(alex, ENDER_PINBOARD);
        press(DELETE);
        assertEquals("pinboard_anytime.screen.empty", seen().get(5));
        assertEquals(List.of(), enderTitles(server));
    }

    @Test
    void limitsEnderNotesPerPlayerAndBoard() {
        set(Config.MAX_NOTES_PER_PLAYER_ENDER, 1);
        set(Config.MAX_NOTES_ENDER_BOARD, 2);
        MinecraftServer server = newWorld();
        ServerPlayer alex = join(server, "Alex");
        ServerPlayer bob = join(server, "Bob");
        rightClick(alex, ENDER_PINBOARD);
        post("A", "1");
        post("B", "2");
        // With a per-player limit of 1, Alex's second note B is refused.
        assertEquals(List.of("pinboard_anytime.msg.player_limit"), alex.messages);
        rightClick(bob, ENDER_PINBOARD);
        post("C", "3");
        set(Config.MAX_NOTES_PER_PLAYER_ENDER, 0);
        // The board already holds A and C, its limit of 2, and board_full is the only message Bob
        // is expected to get.
        post("D", "4");
        assertEquals(List.of("pinboard_anytime.msg.board_full"), bob.messages);
        assertEquals(List.of("A", "C"), enderTitles(server));
    }

    @Test
    void deletesOthersNotesOnlyWhenUnrestrictedOrOperator() {
        set(Config.RESTRICT_DELETE_LOCAL, true);
        MinecraftServer server = newWorld();
        ServerPlayer alex = join(server, "Alex");
        rightClick(alex, PINBOARD);
        post("Local", "a");
        rightClick(alex, ENDER_PINBOARD);
        post("Ender", "b");
        ServerPlayer bob = join(server, "Bob");
        // Drops any login notice, such as one about Alex's Ender note, so only the replies to the
        // deletions remain.
        bob.messages.clear();
        rightClick(bob, PINBOARD);
        press(DELETE);
        rightClick(bob, ENDER_PINBOARD);
        press(DELETE);
        // Both deletions are refused: the local one by the restriction set above, the Ender one
        // under its setting as it stands.
        assertEquals(Collections.nCopies(2, "pinboard_anytime.msg.delete_denied"), bob.messages);
        set(Config.RESTRICT_DELETE_ENDER, false);
        press(DELETE);
        assertEquals(List.of(), enderTitles(server));
        server.getPlayerList().op(bob.getGameProfile());
        rightClick(bob, PINBOARD);
        press(DELETE);
        assertEquals(List.of(), boardNotes(server));
    }

    @Test
    void tellsOfNewEnderNotesByOthersOnLoginAndAfterRestart() throws InterruptedException {
        MinecraftServer server = newWorld();
        ServerPlayer alex = join(server, "Alex");
        rightClick(alex, ENDER_PINBOARD);
        // A pause of a few milliseconds keeps the following posts out of the millisecond in which
        // the board was opened.
        Thread.sleep(5);
        post("A", "1");
        post("B", "2");
        rightClick(join(server, "Bob"), ENDER_PINBOARD);
        rightClick(alex, ENDER_PINBOARD);
        Thread.sleep(5);
        post("C", "3");
        // Bob saw A and B when he opened the board, so only C is new; Alex is not told of his own
        // post C.
        assertEquals(List.of("pinboard_anytime.msg.login_new_notes [1]"), join(server, "Bob").messages);
        assertEquals(List.of(), join(server, "Alex").messages);
        server.saveEverything();
        MinecraftServer restarted = new MinecraftServer(server);
        // After a save and a restart Bob is still told of one note, so what he had seen was saved.
        assertEquals(List.of("pinboard_anytime.msg.login_new_notes [1]"), join(restarted, "Bob").messages);
        set(Config.LOGIN_NOTIFY, false);
        // Carol has opened no board, yet with notices off she gets none.
        assertEquals(List.of(), join(restarted, "Carol").messages);
    }
}
