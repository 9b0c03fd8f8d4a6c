// Stand-in (stubs/): the connection between the two sides. A payload is encoded by its registered codec, decoded, and handled on the other side with that side's player.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class Network {
	private record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toServer, boolean toClient) {
	}

	private static final Map<ResourceLocation, Registration<?>> PAYLOADS = new ConcurrentHashMap<>();

	public static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toServer,
			boolean toClient) {
		if (PAYLOADS.putIfAbsent(type.id(), new Registration<>(codec, handler, toServer, toClient)) != null)
			throw new IllegalStateException("Duplicate payload registration: " + type.id());
	}

	public static void toServer(CustomPacketPayload payload) {
		Registration<CustomPacketPayload> registration = find(payload, true);
		CustomPacketPayload received = roundTrip(registration, payload);
		Host.get().toServer(() -> registration.handler().handle(received, context(Host.get().player(), PacketFlow.SERVERBOUND)));
	}

	public static void toClient(ServerPlayer player, CustomPacketPayload payload) {
		Registration<CustomPacketPayload> registration = find(payload, false);
		CustomPacketPayload received = roundTrip(registration, payload);
		Host.get().toClient(() -> registration.handler().handle(received, context(Host.get().clientPlayer(), PacketFlow.CLIENTBOUND)));
	}

	@SuppressWarnings("unchecked")
	private static Registration<CustomPacketPayload> find(CustomPacketPayload payload, boolean toServer) {
		Registration<CustomPacketPayload> registration = (Registration<CustomPacketPayload>) PAYLOADS.get(payload.type().id());
		if (registration == null)
			throw new IllegalStateException("Payload " + payload.type().id() + " is not registered");
		if (toServer ? !registration.toServer() : !registration.toClient())
			throw new IllegalStateException("Payload " + payload.type().id() + " may not be sent to the " + (toServer ? "server" : "client"));
		return registration;
	}

	/**
	 * Payloads never leave the process: each one is encoded and then decoded in memory into a new
	 * object, rather than sent over a connection as NeoForge does.
	 */
	private static CustomPacketPayload roundTrip(Registration<CustomPacketPayload> registration, CustomPacketPayload payload) {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registration.codec().encode(buf, payload);
		CustomPacketPayload decoded = registration.codec().decode(buf);
		if (buf.unwrap().isReadable())
			throw new IllegalStateException("Payload " + payload.type().id() + " left " + buf.unwrap().readableBytes() + " bytes unread");
		return decoded;
	}

	private static IPayloadContext context(Player player, PacketFlow flow) {
		return new IPayloadContext() {
			public Player player() {
				return player;
			}

			public PacketFlow flow() {
				return flow;
			}
		};
	}
}
