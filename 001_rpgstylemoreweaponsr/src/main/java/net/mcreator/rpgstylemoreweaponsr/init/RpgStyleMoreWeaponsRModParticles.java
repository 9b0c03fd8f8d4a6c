/*
 * Binds the registered poision particle type to PoisionParticle's provider, on the client only,
 * during particle provider registration.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.client.particle.PoisionParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RpgStyleMoreWeaponsRModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The sprite-set form gives the provider the textures listed for this particle id. get()
		// works here because the type is registered before this event fires.
		event.registerSpriteSet(RpgStyleMoreWeaponsRModParticleTypes.POISION.get(), PoisionParticle::provider);
	}
}
