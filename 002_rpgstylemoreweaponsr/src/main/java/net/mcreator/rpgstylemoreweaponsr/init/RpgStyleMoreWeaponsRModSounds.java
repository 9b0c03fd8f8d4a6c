/*
 * Declares three sound events under the mod's namespace through a deferred register. Their values
 * exist only after REGISTRY has been attached to the mod event bus and registration has run.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RpgStyleMoreWeaponsRModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "rpg_style_more_weapons_r");
	/**
	 * The registry name and the ResourceLocation path are the same string, so the event's id
	 * matches its registered key. Changing one without the other would split them.
	 */
	public static final RegistryObject<SoundEvent> ROCKIMPACT = REGISTRY.register("rockimpact", () -> SoundEvent.m_262824_(new ResourceLocation("rpg_style_more_weapons_r", "rockimpact")));
	public static final RegistryObject<SoundEvent> FIREWHOOSH = REGISTRY.register("firewhoosh", () -> SoundEvent.m_262824_(new ResourceLocation("rpg_style_more_weapons_r", "firewhoosh")));
	public static final RegistryObject<SoundEvent> HEAVYSWING = REGISTRY.register("heavyswing", () -> SoundEvent.m_262824_(new ResourceLocation("rpg_style_more_weapons_r", "heavyswing")));
}
