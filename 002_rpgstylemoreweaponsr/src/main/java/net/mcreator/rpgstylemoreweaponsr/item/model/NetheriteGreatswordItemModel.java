/*
 * Tells GeckoLib where to find the animation, geometry and texture files for the netherite
 * greatsword item. Each getter ignores the animatable passed in and returns a fixed path in the
 * rpg_style_more_weapons_r namespace, so every instance draws with the same three assets.
 */
package net.mcreator.rpgstylemoreweaponsr.item.model;

import net.mcreator.rpgstylemoreweaponsr.item.NetheriteGreatswordItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NetheriteGreatswordItemModel extends GeoModel<NetheriteGreatswordItem> {
	@Override
	public ResourceLocation getAnimationResource(NetheriteGreatswordItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/netheritegreatsword.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NetheriteGreatswordItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/netheritegreatsword.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(NetheriteGreatswordItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/item/netheritegreatsword.png");
	}
}
