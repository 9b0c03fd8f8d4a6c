// Stand-in (stubs/) for NeoForge 21.1's PacketDistributor: payloads go through their codec to the other side.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import standin.Network;

public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Network.toServer(payload);
		for (CustomPacketPayload p : payloads)
			Network.toServer(p);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		// Extra payloads go out one by one, where NeoForge bundles them into one packet.
		Network.toClient(player, payload);
		for (CustomPacketPayload p : payloads)
			Network.toClient(player, p);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (ServerPlayer player : level.players())
			sendToPlayer(player, payload, payloads);
	}
}
