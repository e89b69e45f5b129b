/*
 * On each player login, when LOGIN_NOTIFY is on, this counts the ender notes that are newer than
 * the player's last-seen time and were written by someone else. It then sends a translated system
 * message with that count, and sends nothing when the count is zero. It only reads SharedNotesData
 * and never calls markSeen.
 */
package com.briveza.pinboard_anytime;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/** Server game-bus events: login notifications. */
@EventBusSubscriber(modid = PinboardAnytime.MODID)
public final class PAServerEvents {
    private PAServerEvents() {
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!Config.LOGIN_NOTIFY.get()) return;
        // Only a ServerPlayer has the server reference and UUID needed below, so any other entity
        // is ignored.
        if (!(event.getEntity() instanceof ServerPlayer sp)) return;
        MinecraftServer server = sp.server;
        if (server == null) return;
        // get creates empty saved data if none exists yet, so the count is 0 on a fresh world.
        int newCount = SharedNotesData.get(server).countNewFor(sp.getUUID());
        if (newCount > 0) {
            sp.sendSystemMessage(Component.translatable("pinboard_anytime.msg.login_new_notes", newCount));
        }
    }
}
