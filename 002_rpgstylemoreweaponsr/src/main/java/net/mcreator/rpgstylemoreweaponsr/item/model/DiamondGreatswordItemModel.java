/*
 * Tells GeckoLib where to find the animation, geometry and texture files for the diamond
 * greatsword item. Each getter ignores the animatable passed in and returns a fixed path in the
 * rpg_style_more_weapons_r namespace, so every instance draws with the same three assets.
 */
package net.mcreator.rpgstylemoreweaponsr.item.model;

import net.mcreator.rpgstylemoreweaponsr.item.DiamondGreatswordItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DiamondGreatswordItemModel extends GeoModel<DiamondGreatswordItem> {
	@Override
	public ResourceLocation getAnimationResource(DiamondGreatswordItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/diamondgreatsword.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DiamondGreatswordItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/diamondgreatsword.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DiamondGreatswordItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/item/diamondgreatsword.png");
	}
}
