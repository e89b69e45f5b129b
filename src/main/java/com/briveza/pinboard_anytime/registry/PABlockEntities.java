/*
 * Defers creation of the pinboard block entity type until registration, binding
 * PinboardBlockEntity to the plain pinboard block.
 */
package com.briveza.pinboard_anytime.registry;

import com.briveza.pinboard_anytime.block.PinboardBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the mod's block entity types.
 */
public final class PABlockEntities {

    /**
     * Entries are created only once this register is attached to the mod event bus, and they land
     * under the pinboard_anytime namespace.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "pinboard_anytime");

    /**
     * PABlocks.PINBOARD.get() sits inside the supplier so it runs only after blocks are
     * registered; build(null) supplies no data fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PinboardBlockEntity>> PINBOARD =
            BLOCK_ENTITIES.register("pinboard",
                    () -> BlockEntityType.Builder.of(PinboardBlockEntity::new, PABlocks.PINBOARD.get()).build(null));

    private PABlockEntities() {}
}
