// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
public class DeferredRegister<R> {
    private final List<DeferredHolder<R, ?>> entries = new ArrayList<>();
    /**
     * Registry and namespace are ignored.
     */
    public static <R> DeferredRegister<R> create(ResourceKey<? extends Registry<R>> registry, String namespace) { return new DeferredRegister<>(); }
    public static Blocks createBlocks(String namespace) { return new Blocks(); }
    public static Items createItems(String namespace) { return new Items(); }
    /**
     * The name is ignored.
     */
    public <I extends R> DeferredHolder<R, I> register(String name, Supplier<? extends I> factory) { return add(new DeferredHolder<>(factory)); }
    protected <H extends DeferredHolder<R, ?>> H add(H holder) { entries.add(holder); return holder; }
    /**
     * Builds each entry at once instead of during NeoForge's registry event.
     */
    public void register(IEventBus bus) { entries.forEach(DeferredHolder::get); }
    public static class Blocks extends DeferredRegister<Block> {
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> factory) { return add(new DeferredBlock<>(factory)); }
    }
    public static class Items extends DeferredRegister<Item> {
        public DeferredItem<BlockItem> registerSimpleBlockItem(String name, DeferredBlock<?> block) { return add(new DeferredItem<>(() -> new BlockItem(block.get()))); }
    }
}
