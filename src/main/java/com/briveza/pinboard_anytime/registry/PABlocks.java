/*
 * Declares both pinboard blocks in one deferred register under the pinboard_anytime namespace;
 * they share identical wooden properties and differ only in block class and id.
 */
package com.briveza.pinboard_anytime.registry;

import com.briveza.pinboard_anytime.block.EnderPinboardBlock;
import com.briveza.pinboard_anytime.block.PinboardBlock;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class PABlocks {

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("pinboard_anytime");

    /**
     * Strength 1.5 is the break time and 1.0 the explosion resistance; noOcclusion stops the block
     * from hiding its neighbours' faces, and ignitedByLava lets nearby lava set it alight.
     */
    public static final DeferredBlock<PinboardBlock> PINBOARD =
            BLOCKS.register("pinboard", () -> new PinboardBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.WOOD)
                    .strength(1.5F, 1.0F)
                    .sound(SoundType.WOOD)
                    .ignitedByLava()
                    .noOcclusion()));

    /**
     * Repeats the PINBOARD properties; only the EnderPinboardBlock class and the ender_pinboard id
     * differ.
     */
    public static final DeferredBlock<EnderPinboardBlock> ENDER_PINBOARD =
            BLOCKS.register("ender_pinboard", () -> new EnderPinboardBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.WOOD)
                    .strength(1.5F, 1.0F)
                    .sound(SoundType.WOOD)
                    .ignitedByLava()
                    .noOcclusion()));

    private PABlocks() {}
}
