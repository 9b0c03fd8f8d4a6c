// Stand-in (stubs/) for NeoForge 21.1's RegisterParticleProvidersEvent: each provider is built with its type's sprite set.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers;

	public RegisterParticleProvidersEvent(Map<ParticleType<?>, ParticleProvider<?>> providers) {
		this.providers = providers;
	}

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
		ResourceLocation sprite = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "particle/" + id.getPath());
		// Both lookups give one fixed sprite, particle/<path>, while the game's sprite set picks
		// among the frames its particle description lists.
		providers.put(type, registration.create(new SpriteSet() {
			public ResourceLocation get(int age, int lifetime) {
				return sprite;
			}

			public ResourceLocation get(RandomSource random) {
				return sprite;
			}
		}));
	}
}
