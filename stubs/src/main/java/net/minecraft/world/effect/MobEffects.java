// Stand-in (stubs/) for Minecraft 1.21.1's MobEffects: the vanilla effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed", true);
	public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness", false);
	public static final Holder<MobEffect> DIG_SPEED = register("haste", true);
	public static final Holder<MobEffect> DAMAGE_BOOST = register("strength", true);
	public static final Holder<MobEffect> REGENERATION = register("regeneration", true);
	public static final Holder<MobEffect> DAMAGE_RESISTANCE = register("resistance", true);
	public static final Holder<MobEffect> INVISIBILITY = register("invisibility", true);
	public static final Holder<MobEffect> BLINDNESS = register("blindness", false);
	public static final Holder<MobEffect> POISON = register("poison", false);
	public static final Holder<MobEffect> ABSORPTION = register("absorption", true);
	public static final Holder<MobEffect> DARKNESS = register("darkness", false);

	/**
	 * Effects here carry no category, color or attribute modifiers and drop the beneficial flag,
	 * unlike the game's.
	 */
	private static Holder<MobEffect> register(String name, boolean beneficial) {
		return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name), new MobEffect(beneficial));
	}
}
