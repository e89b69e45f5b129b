/*
 * Mod entry point. The constructor attaches the block, item, block-entity and creative-tab
 * deferred registers to the mod event bus so that their entries are registered during the registry
 * phase. It also registers Config.SPEC as a SERVER config, which is loaded per world. MODID
 * namespaces the tab register and also identifies the mod for the event subscriber in
 * PAServerEvents. The creative tab lists the two pinboard items and uses the plain pinboard as its
 * icon.
 */
package com.briveza.pinboard_anytime;

import com.briveza.pinboard_anytime.registry.PABlockEntities;
import com.briveza.pinboard_anytime.registry.PABlocks;
import com.briveza.pinboard_anytime.registry.PAItems;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(PinboardAnytime.MODID)
public class PinboardAnytime {
    public static final String MODID = "pinboard_anytime";
    public static final Logger LOGGER = LogUtils.getLogger();

    // Create a Deferred Register to hold CreativeModeTabs which will all be registered under the "pinboard_anytime" namespace
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    // Creates a creative tab with the id "pinboard_anytime:tab" for the pinboard items, that is placed after the functional blocks tab
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PINBOARD_TAB = CREATIVE_MODE_TABS.register("tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.pinboard_anytime"))
            .withTabsBefore(CreativeModeTabs.FUNCTIONAL_BLOCKS)
            .icon(() -> PAItems.PINBOARD_ITEM.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // These are supplier lookups that run only when the tab contents are built, after
                // the items have been registered, so they resolve to real items.
                output.accept(PAItems.PINBOARD_ITEM.get());
                output.accept(PAItems.ENDER_PINBOARD_ITEM.get());
            })
            .build());

    /**
     * NeoForge passes in the mod event bus and this mod's container when it constructs the mod.
     */
    public PinboardAnytime(IEventBus modEventBus, ModContainer modContainer) {
        PABlocks.BLOCKS.register(modEventBus);
        PAItems.ITEMS.register(modEventBus);
        PABlockEntities.BLOCK_ENTITIES.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        modContainer.registerConfig(ModConfig.Type.SERVER, Config.SPEC);
    }
}
