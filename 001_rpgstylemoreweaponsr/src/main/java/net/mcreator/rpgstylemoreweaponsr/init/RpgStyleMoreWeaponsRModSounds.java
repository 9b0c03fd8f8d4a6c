/*
 * Declares three sound events in the mod's namespace through a deferred register, so each holder
 * resolves to a real SoundEvent only after REGISTRY has been attached to the mod event bus and
 * registration has run.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RpgStyleMoreWeaponsRModSounds {
	/**
	 * The namespace string must match the one inside each ResourceLocation below, or the registry
	 * id and the sound's own id would differ.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "rpg_style_more_weapons_r");
	/**
	 * Uses a variable-range event, so how far away the sound can be heard scales with the volume
	 * it is played at; the id here is rpg_style_more_weapons_r:rockimpact, matching its registry
	 * name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ROCKIMPACT = REGISTRY.register("rockimpact", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "rockimpact")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FIREWHOOSH = REGISTRY.register("firewhoosh", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "firewhoosh")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HEAVYSWING = REGISTRY.register("heavyswing", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "heavyswing")));
}
