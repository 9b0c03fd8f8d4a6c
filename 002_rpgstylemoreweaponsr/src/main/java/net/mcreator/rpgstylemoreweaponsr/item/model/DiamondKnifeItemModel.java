/*
 * Tells GeckoLib where to find the animation, geometry and texture files for the diamond knife
 * item. Each getter ignores the animatable passed in and returns a fixed path in the
 * rpg_style_more_weapons_r namespace, so every instance shares the same three assets.
 */
package net.mcreator.rpgstylemoreweaponsr.item.model;

import net.mcreator.rpgstylemoreweaponsr.item.DiamondKnifeItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DiamondKnifeItemModel extends GeoModel<DiamondKnifeItem> {
	@Override
	public ResourceLocation getAnimationResource(DiamondKnifeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/diamondknife.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DiamondKnifeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/diamondknife.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DiamondKnifeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/item/diamondknife.png");
	}
}
