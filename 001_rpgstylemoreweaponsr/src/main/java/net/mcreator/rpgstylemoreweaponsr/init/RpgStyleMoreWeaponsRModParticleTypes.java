/*
 * Registers one particle type, "poision", in the particle registry under the mod namespace.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RpgStyleMoreWeaponsRModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "rpg_style_more_weapons_r");
	/**
	 * The false argument keeps the normal limits, so this particle follows the client's particle
	 * setting and distance cutoff instead of always showing.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> POISION = REGISTRY.register("poision", () -> new SimpleParticleType(false));
}
