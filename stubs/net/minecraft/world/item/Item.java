// Stand-in for Minecraft.
package net.minecraft.world.item;
public class Item {
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
}
