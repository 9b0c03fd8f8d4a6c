/*
 * Resolves GeckoLib resources for the first knife ability entity. The animation and geometry both
 * use the fixed base name firstknifeattackvfx in the rpg_style_more_weapons_r namespace. The
 * texture comes from the entity's own getTexture() name each time it is requested.
 */
package net.mcreator.rpgstylemoreweaponsr.entity.model;

import net.mcreator.rpgstylemoreweaponsr.entity.FirstKnifeAbilityVFXEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FirstKnifeAbilityVFXModel extends GeoModel<FirstKnifeAbilityVFXEntity> {
	@Override
	public ResourceLocation getAnimationResource(FirstKnifeAbilityVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/firstknifeattackvfx.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FirstKnifeAbilityVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/firstknifeattackvfx.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FirstKnifeAbilityVFXEntity entity) {
		// The folder and the .png extension are added here, so getTexture() must return only the
		// file name that sits between them.
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/entities/" + entity.getTexture() + ".png");
	}
}
