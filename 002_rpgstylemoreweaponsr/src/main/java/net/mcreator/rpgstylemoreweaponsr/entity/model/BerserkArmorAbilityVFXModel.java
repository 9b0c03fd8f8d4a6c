/*
 * Maps the berserk armor ability entity to its GeckoLib resources in the rpg_style_more_weapons_r
 * namespace. The animation and geometry use the fixed base name berserkarmorability. The texture
 * path is built for each entity from its getTexture() name.
 */
package net.mcreator.rpgstylemoreweaponsr.entity.model;

import net.mcreator.rpgstylemoreweaponsr.entity.BerserkArmorAbilityVFXEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BerserkArmorAbilityVFXModel extends GeoModel<BerserkArmorAbilityVFXEntity> {
	@Override
	public ResourceLocation getAnimationResource(BerserkArmorAbilityVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/berserkarmorability.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BerserkArmorAbilityVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/berserkarmorability.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BerserkArmorAbilityVFXEntity entity) {
		// The name from getTexture() is placed between textures/entities/ and .png, so it must be
		// a bare file name and not a path.
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/entities/" + entity.getTexture() + ".png");
	}
}
