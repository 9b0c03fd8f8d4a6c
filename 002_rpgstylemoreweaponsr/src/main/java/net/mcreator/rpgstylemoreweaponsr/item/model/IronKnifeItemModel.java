/*
 * Tells GeckoLib where to find the animation, geometry and texture files for the iron knife item.
 * Each getter ignores the animatable passed in and returns a fixed path in the
 * rpg_style_more_weapons_r namespace, so every instance shares the same assets.
 */
package net.mcreator.rpgstylemoreweaponsr.item.model;

import net.mcreator.rpgstylemoreweaponsr.item.IronKnifeItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronKnifeItemModel extends GeoModel<IronKnifeItem> {
	@Override
	public ResourceLocation getAnimationResource(IronKnifeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/ironknife.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IronKnifeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/ironknife.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IronKnifeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/item/ironknife.png");
	}
}
