// Stand-in for Minecraft.
package net.minecraft.network.codec;
import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
public final class ByteBufCodecs {
    public static final StreamCodec<RegistryFriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of(RegistryFriendlyByteBuf::writeUtf, RegistryFriendlyByteBuf::readUtf);
    public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = StreamCodec.of(RegistryFriendlyByteBuf::writeBoolean, RegistryFriendlyByteBuf::readBoolean);
    public static <V> StreamCodec.CodecOperation<RegistryFriendlyByteBuf, V, List<V>> list() {
        // Writes the count as a VarLong with no cap; Minecraft writes a VarInt and checks a limit.
        return codec -> StreamCodec.of((buf, list) -> { buf.writeVarLong(list.size()); list.forEach(v -> codec.encode(buf, v)); }, buf -> {
            List<V> list = new ArrayList<>();
            for (long n = buf.readVarLong(); n > 0; n--) list.add(codec.decode(buf));
            return list;
        });
    }
}
