package com.briveza.pinboard_anytime;

import com.briveza.pinboard_anytime.client.screen.BlockNotesView;
import com.briveza.pinboard_anytime.client.screen.PinboardScreen;
import com.briveza.pinboard_anytime.client.screen.SharedNotesView;
import com.briveza.pinboard_anytime.network.PANetwork;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = PinboardAnytime.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = PinboardAnytime.MODID, value = Dist.CLIENT)
public class PinboardAnytimeClient {
    public PinboardAnytimeClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * The network code reaches the screens only through these ClientHandlerHolder fields. That
     * keeps client-only screen classes confined to this client-dist class.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Wires the client-side packet handlers to the screens.
        PANetwork.ClientHandlerHolder.HANDLER =
                pos -> Minecraft.getInstance().setScreen(new PinboardScreen(new BlockNotesView(pos)));
        // CACHED is set before the view is built because SharedNotesView takes no notes argument.
        PANetwork.ClientHandlerHolder.ENDER_HANDLER = notes -> {
            SharedNotesView.CACHED = notes;
            Minecraft.getInstance().setScreen(new PinboardScreen(new SharedNotesView()));
        };
        // A sync always refreshes the cache, but it only redraws when the open screen shows the
        // ender board. Block pinboard screens and a closed screen are left alone.
        PANetwork.ClientHandlerHolder.ENDER_SYNC_HANDLER = notes -> {
            SharedNotesView.CACHED = notes;
            var current = Minecraft.getInstance().screen;
            if (current instanceof PinboardScreen ps && ps.source() instanceof SharedNotesView) {
                ps.refreshNotes();
            }
        };
    }
}
