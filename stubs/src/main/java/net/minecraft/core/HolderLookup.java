// Stand-in (stubs/) for Minecraft 1.21.1's HolderLookup: its Provider is handed to NBT (de)serialisers.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
		Provider BUILT_IN = new Provider() {
		};
	}
}
