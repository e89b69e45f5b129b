/*
 * Registers a placeable item for each pinboard block, reusing the block's id so item and block
 * share a name.
 */
package com.briveza.pinboard_anytime.registry;

import net.minecraft.world.item.BlockItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class PAItems {

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("pinboard_anytime");

    /**
     * registerSimpleBlockItem wraps the deferred block in a BlockItem with default item
     * properties.
     */
    public static final DeferredItem<BlockItem> PINBOARD_ITEM =
            ITEMS.registerSimpleBlockItem("pinboard", PABlocks.PINBOARD);

    public static final DeferredItem<BlockItem> ENDER_PINBOARD_ITEM =
            ITEMS.registerSimpleBlockItem("ender_pinboard", PABlocks.ENDER_PINBOARD);

    private PAItems() {}
}
