// Stand-in (stubs/) for Minecraft 1.21.1's RegistryAccess: every registry is the built-in one here.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess BUILT_IN = new RegistryAccess() {
	};

	@SuppressWarnings("unchecked")
	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return (Registry<E>) BuiltInRegistries.registry((ResourceKey<? extends Registry<Object>>) (Object) key);
	}
}
