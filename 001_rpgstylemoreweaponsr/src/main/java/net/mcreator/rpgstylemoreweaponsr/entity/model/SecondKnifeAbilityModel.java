/*
 * Points GeckoLib at the second knife ability entity's animation and geometry files, which are
 * fixed for the class, and at a texture picked per entity from its getTexture name, all under the
 * rpg_style_more_weapons_r namespace.
 */
package net.mcreator.rpgstylemoreweaponsr.entity.model;

import net.mcreator.rpgstylemoreweaponsr.entity.SecondKnifeAbilityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SecondKnifeAbilityModel extends GeoModel<SecondKnifeAbilityEntity> {
	@Override
	public ResourceLocation getAnimationResource(SecondKnifeAbilityEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/secondknifeability.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SecondKnifeAbilityEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/secondknifeability.geo.json");
	}

	/**
	 * If getTexture returns secondknifeability, the result is
	 * rpg_style_more_weapons_r:textures/entities/secondknifeability.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SecondKnifeAbilityEntity entity) {
		// The name from getTexture must match a png under textures/entities.
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/entities/" + entity.getTexture() + ".png");
	}
}
