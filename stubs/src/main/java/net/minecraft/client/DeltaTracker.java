// Stand-in (stubs/) for Minecraft 1.21.1's DeltaTracker.
package net.minecraft.client;

public interface DeltaTracker {
	DeltaTracker ONE = advanceTime -> 1.0F;

	float getGameTimeDeltaPartialTick(boolean runsNormally);
}
