// Stand-in (stubs/) for Minecraft 1.21.1's RegistryFriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.HolderLookup;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	public RegistryFriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	/**
	 * Fixed here, while the game returns the registry access the buffer was built with.
	 */
	public HolderLookup.Provider registryAccess() {
		return HolderLookup.Provider.BUILT_IN;
	}
}
