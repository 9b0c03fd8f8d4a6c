// Stand-in (stubs/) for Minecraft 1.21.1's ParticleType.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;

public abstract class ParticleType<T extends ParticleOptions> {
	/**
	 * The limiter flag is dropped here, while the game keeps it on the type.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}

	@Override
	public String toString() {
		Object id = BuiltInRegistries.PARTICLE_TYPE.getKey(this);
		return id == null ? super.toString() : id.toString();
	}
}
