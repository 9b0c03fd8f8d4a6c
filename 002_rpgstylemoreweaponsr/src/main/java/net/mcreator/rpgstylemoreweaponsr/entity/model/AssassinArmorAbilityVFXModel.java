/*
 * Supplies GeckoLib with the resource locations for the assassin armor ability entity, all under
 * the rpg_style_more_weapons_r namespace. The animation and geometry files are fixed. The texture
 * is picked for each entity from whatever name its getTexture() returns.
 */
package net.mcreator.rpgstylemoreweaponsr.entity.model;

import net.mcreator.rpgstylemoreweaponsr.entity.AssassinArmorAbilityVFXEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AssassinArmorAbilityVFXModel extends GeoModel<AssassinArmorAbilityVFXEntity> {
	@Override
	public ResourceLocation getAnimationResource(AssassinArmorAbilityVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/assassinarmorabilityvfx.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AssassinArmorAbilityVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/assassinarmorabilityvfx.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AssassinArmorAbilityVFXEntity entity) {
		// A getTexture() value of "x" resolves to
		// rpg_style_more_weapons_r:textures/entities/x.png, so the returned name must carry
		// neither a folder nor the .png extension.
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/entities/" + entity.getTexture() + ".png");
	}
}
