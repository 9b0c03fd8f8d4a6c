// Stand-in (stubs/) for Minecraft 1.21.1's BuiltInRegistries; the damage types, data-driven in the game, live here too.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
	private static final Map<ResourceLocation, Registry<?>> ALL = new LinkedHashMap<>();
	public static final Registry<Item> ITEM = add(Registries.ITEM);
	public static final Registry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE);
	public static final Registry<SoundEvent> SOUND_EVENT = add(Registries.SOUND_EVENT);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = add(Registries.PARTICLE_TYPE);
	public static final Registry<MenuType<?>> MENU = add(Registries.MENU);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB);
	public static final Registry<MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT);
	public static final Registry<Attribute> ATTRIBUTE = add(Registries.ATTRIBUTE);
	public static final Registry<DamageType> DAMAGE_TYPE = add(Registries.DAMAGE_TYPE);
	public static final Registry<ArmorMaterial> ARMOR_MATERIAL = add(Registries.ARMOR_MATERIAL);

	private static <T> Registry<T> add(ResourceKey<Registry<T>> key) {
		Registry<T> registry = new Registry<>(key);
		ALL.put(key.location(), registry);
		return registry;
	}

	/** Adds a registry that is not vanilla's (NeoForge's attachment types). */
	public static <T> Registry<T> addRegistry(ResourceKey<Registry<T>> key) {
		return add(key);
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
		Registry<T> registry = (Registry<T>) ALL.get(key.location());
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.location());
		return registry;
	}

	public static Map<ResourceLocation, Registry<?>> all() {
		return ALL;
	}

	/** Fills the vanilla content that the mod reads (Bootstrap.bootStrap in the game). */
	public static void bootStrap() {
		// Loading each class only runs its static registrations, while the game's bootstrap also
		// freezes the registries afterwards.
		for (String c : new String[]{"net.minecraft.world.item.Items", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.ai.attributes.Attributes",
				"net.minecraft.core.particles.ParticleTypes", "net.minecraft.sounds.SoundEvents", "net.minecraft.world.damagesource.DamageTypes", "net.minecraft.world.item.ArmorMaterials", "net.minecraft.world.entity.EntityType"}) {
			try {
				Class.forName(c);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
