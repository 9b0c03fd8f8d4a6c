/*
 * Points GeckoLib at the resources for the FirstGtreatswordAbilityEntity type. The animation and
 * geometry files are fixed, with the base name firstgreatswordability, under the
 * rpg_style_more_weapons_r namespace. The texture is resolved for each entity from its
 * getTexture() result.
 */
package net.mcreator.rpgstylemoreweaponsr.entity.model;

import net.mcreator.rpgstylemoreweaponsr.entity.FirstGtreatswordAbilityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FirstGtreatswordAbilityModel extends GeoModel<FirstGtreatswordAbilityEntity> {
	@Override
	public ResourceLocation getAnimationResource(FirstGtreatswordAbilityEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/firstgreatswordability.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FirstGtreatswordAbilityEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/firstgreatswordability.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FirstGtreatswordAbilityEntity entity) {
		// For example, a getTexture() value of "tex" gives
		// rpg_style_more_weapons_r:textures/entities/tex.png, so the returned value must be a bare
		// file name.
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/entities/" + entity.getTexture() + ".png");
	}
}
