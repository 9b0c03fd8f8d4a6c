// Stand-in (stubs/) for Minecraft 1.21.1's EntityDataSerializer.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	default EntityDataAccessor<T> createAccessor(int id) {
		return new EntityDataAccessor<>(id, this);
	}
}
