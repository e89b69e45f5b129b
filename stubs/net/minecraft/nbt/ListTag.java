// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.ArrayList;
public class ListTag extends ArrayList<Tag> implements Tag {
    /**
     * An out-of-range index throws here; Minecraft returns an empty tag.
     */
    public CompoundTag getCompound(int i) { return get(i) instanceof CompoundTag t ? t : new CompoundTag(); }
}
