// Stand-in for NeoForge.
package net.neoforged.neoforge.network;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
public final class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) { deliver(PayloadRegistrar.TO_SERVER, payload, Minecraft.getInstance().player); }
    /**
     * Only the client singleton's player receives anything; packets to other players are dropped.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { deliver(PayloadRegistrar.TO_CLIENT, payload, player == Minecraft.getInstance().player ? player : null); }
    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(Map<ResourceLocation, PayloadRegistrar.Registered<?>> routes, T payload, Player player) {
        var route = (PayloadRegistrar.Registered<T>) routes.get(payload.type().id());
        if (route == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        route.codec().encode(buf, payload);
        T received = route.codec().decode(buf);
        // Handled within the send call, with no network in between.
        if (player != null) route.handler().handle(received, () -> player);
    }
}
