/*
 * Plays the host for the tests and for a small demo. It loads the mod once by building its objects
 * by hand and firing the payload and client setup events. It builds a world with a pinboard and an
 * Ender pinboard three blocks apart and logs players in at one fixed spot beside them. newWorld
 * calls load first, so the mod always exists before any world does. main walks the whole path: a
 * player right-clicks the pinboard, and the text of the opened screen is printed line by line.
 */
package com.briveza.pinboard_anytime;

import com.briveza.pinboard_anytime.network.PANetwork;
import com.briveza.pinboard_anytime.registry.PABlocks;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/** Does the host's part: loads the mod as NeoForge would, makes a world with both pinboards, logs players in. */
public final class PinboardExample {
    public static final BlockPos PINBOARD = new BlockPos(0, 64, 0);
    public static final BlockPos ENDER_PINBOARD = new BlockPos(3, 64, 0);
    private static ModContainer container;

    /**
     * The container is cached, so every caller in the JVM shares one loaded mod; synchronized
     * keeps two threads from loading it twice.
     */
    public static synchronized ModContainer load() {
        if (container != null) return container;
        IEventBus modBus = BusBuilder.builder().build();
        container = new ModContainer(PinboardAnytime.MODID);
        new PinboardAnytime(modBus, container);
        new PinboardAnytimeClient(container);
        // Handlers are registered before the events below are posted, so they receive them.
        modBus.register(PANetwork.class);
        modBus.register(PinboardAnytimeClient.class);
        NeoForge.EVENT_BUS.register(PAServerEvents.class);
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new FMLClientSetupEvent());
        return container;
    }

    public static MinecraftServer newWorld() {
        load();
        // A fresh server on each call keeps worlds apart, while the mod stays shared.
        MinecraftServer server = new MinecraftServer();
        server.overworld().setBlockAndUpdate(PINBOARD, PABlocks.PINBOARD.get().defaultBlockState());
        server.overworld().setBlockAndUpdate(ENDER_PINBOARD, PABlocks.ENDER_PINBOARD.get().defaultBlockState());
        return server;
    }

    public static ServerPlayer join(MinecraftServer server, String name) {
        // This is the offline-mode id, so a name always maps to the same UUID. Joining as "Bob"
        // again, even on a restarted server, is the same player.
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
        ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(id, name));
        // This is block 1 64 2, the location a note posted from here shows.
        player.setPos(1.5, 64, 2.5);
        Minecraft.getInstance().player = player;
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    public static void main(String[] args) {
        MinecraftServer server = newWorld();
        ServerPlayer player = join(server, "Steve");
        server.overworld().getBlockState(PINBOARD).useWithoutItem(server.overworld(), player, new BlockHitResult(PINBOARD));
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
        graphics.lines.forEach(System.out::println);
    }
}
