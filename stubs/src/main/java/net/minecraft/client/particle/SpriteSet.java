// Stand-in (stubs/) for Minecraft 1.21.1's SpriteSet: the sprites of a particle type (names only: the art is missing).
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	ResourceLocation get(int age, int lifetime);

	ResourceLocation get(RandomSource random);
}
