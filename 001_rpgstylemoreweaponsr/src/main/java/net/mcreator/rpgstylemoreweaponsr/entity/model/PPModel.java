/*
 * Tells GeckoLib where to find the PP entity's animation, geometry and texture, all in the
 * rpg_style_more_weapons_r namespace; only the texture path changes per entity, with its
 * getTexture value.
 */
package net.mcreator.rpgstylemoreweaponsr.entity.model;

import net.mcreator.rpgstylemoreweaponsr.entity.PPEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PPModel extends GeoModel<PPEntity> {
	@Override
	public ResourceLocation getAnimationResource(PPEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/pp.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PPEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/pp.geo.json");
	}

	/**
	 * For a getTexture value of pp, this gives rpg_style_more_weapons_r:textures/entities/pp.png.
	 */
	@Override
	public ResourceLocation getTextureResource(PPEntity entity) {
		// The name from getTexture must match a png under textures/entities.
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/entities/" + entity.getTexture() + ".png");
	}
}
