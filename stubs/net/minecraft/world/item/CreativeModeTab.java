// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
public class CreativeModeTab {
    public interface Output { void accept(Item item); }
    private final BiConsumer<Object, Output> displayItems;
    private CreativeModeTab(BiConsumer<Object, Output> displayItems) { this.displayItems = displayItems; }
    public static Builder builder() { return new Builder(); }
    public Collection<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(null, item -> items.add(item.getDefaultInstance()));
        return items;
    }
    public static class Builder {
        private BiConsumer<Object, Output> displayItems;
        /**
         * Title, icon and earlier tabs are discarded here, unlike Minecraft's builder.
         */
        public Builder title(Component title) { return this; }
        @SafeVarargs public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { return this; }
        public Builder icon(Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(BiConsumer<Object, Output> displayItems) { this.displayItems = displayItems; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(displayItems); }
    }
}
