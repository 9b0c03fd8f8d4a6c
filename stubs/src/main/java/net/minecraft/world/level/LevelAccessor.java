// Stand-in (stubs/) for Minecraft 1.21.1's LevelAccessor: what procedures ask of a world.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	boolean isClientSide();

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area, Predicate<? super T> filter);

	List<? extends Player> players();

	RegistryAccess registryAccess();

	boolean hasChunkAt(BlockPos pos);

	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		return registryAccess().<T>registryOrThrow(ResourceKey.createRegistryKey(key.registry())).getHolderOrThrow(key);
	}
}
