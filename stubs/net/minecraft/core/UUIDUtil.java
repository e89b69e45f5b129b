// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.UUID;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
public final class UUIDUtil {
    public static final StreamCodec<RegistryFriendlyByteBuf, UUID> STREAM_CODEC = StreamCodec.of(RegistryFriendlyByteBuf::writeUUID, RegistryFriendlyByteBuf::readUUID);
}
