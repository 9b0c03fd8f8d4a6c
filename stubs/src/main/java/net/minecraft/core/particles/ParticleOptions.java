// Stand-in (stubs/) for Minecraft 1.21.1's ParticleOptions.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
