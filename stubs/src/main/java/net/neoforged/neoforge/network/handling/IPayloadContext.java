// Stand-in (stubs/) for NeoForge 21.1's IPayloadContext: the receiving side's player and the direction of the payload.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	Player player();

	PacketFlow flow();

	/** Handlers already run on the receiving side's main thread here, so the work runs at once. */
	default CompletableFuture<Void> enqueueWork(Runnable task) {
		try {
			task.run();
			return CompletableFuture.completedFuture(null);
		} catch (RuntimeException e) {
			return CompletableFuture.failedFuture(e);
		}
	}
}
