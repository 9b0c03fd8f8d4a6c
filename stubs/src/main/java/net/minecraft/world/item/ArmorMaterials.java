// Stand-in (stubs/) for Minecraft 1.21.1's ArmorMaterials, with vanilla's defense values.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ArmorMaterials {
	public static final Holder<ArmorMaterial> IRON = register("iron", 2, 5, 6, 2, 9, 0, 0);
	public static final Holder<ArmorMaterial> DIAMOND = register("diamond", 3, 6, 8, 3, 10, 2, 0);
	public static final Holder<ArmorMaterial> NETHERITE = register("netherite", 3, 6, 8, 3, 15, 3, 0.1f);

	/**
	 * Takes no equip sound, repair ingredient, texture layers or body defense, which the game's
	 * register also takes.
	 */
	private static Holder<ArmorMaterial> register(String name, int boots, int leggings, int chestplate, int helmet, int enchantmentValue, float toughness, float knockbackResistance) {
		Map<ArmorItem.Type, Integer> defense = Map.of(ArmorItem.Type.BOOTS, boots, ArmorItem.Type.LEGGINGS, leggings, ArmorItem.Type.CHESTPLATE, chestplate, ArmorItem.Type.HELMET, helmet);
		return Registry.registerForHolder(BuiltInRegistries.ARMOR_MATERIAL, ResourceLocation.withDefaultNamespace(name), new ArmorMaterial(defense, enchantmentValue, toughness, knockbackResistance));
	}
}
