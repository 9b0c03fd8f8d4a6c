/*
 * Tells GeckoLib where to find the animation, geometry and texture files for the iron greatsword
 * item. Each getter ignores the animatable passed in and returns a fixed path in the
 * rpg_style_more_weapons_r namespace, so every instance shares the same three assets.
 */
package net.mcreator.rpgstylemoreweaponsr.item.model;

import net.mcreator.rpgstylemoreweaponsr.item.IronGreatswordItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronGreatswordItemModel extends GeoModel<IronGreatswordItem> {
	@Override
	public ResourceLocation getAnimationResource(IronGreatswordItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/irongreatsword.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IronGreatswordItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/irongreatsword.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IronGreatswordItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/item/irongreatsword.png");
	}
}
