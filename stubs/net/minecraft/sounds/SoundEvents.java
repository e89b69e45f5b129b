// Stand-in for Minecraft.
package net.minecraft.sounds;
public final class SoundEvents {
    public static final SoundEvent BOOK_PUT = new SoundEvent(), ITEM_FRAME_REMOVE_ITEM = new SoundEvent();
}
