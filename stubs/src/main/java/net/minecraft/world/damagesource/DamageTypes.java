// Stand-in (stubs/) for Minecraft 1.21.1's DamageTypes: the keys, with their values registered (in the game they come from data).
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> GENERIC = register("generic", "generic", 0);
	ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack", "player", 0.1f);
	ResourceKey<DamageType> MOB_ATTACK = register("mob_attack", "mob", 0.1f);

	private static ResourceKey<DamageType> register(String name, String msgId, float exhaustion) {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
		Registry.register(BuiltInRegistries.DAMAGE_TYPE, key.location(), new DamageType(msgId, exhaustion));
		return key;
	}
}
