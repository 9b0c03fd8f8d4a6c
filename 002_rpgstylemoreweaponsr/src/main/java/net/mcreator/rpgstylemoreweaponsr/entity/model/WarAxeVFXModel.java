/*
 * Gives GeckoLib the war axe entity's resources: the fixed waraxevfx animation and geometry files
 * in the rpg_style_more_weapons_r namespace, plus a texture named by the entity's getTexture().
 */
package net.mcreator.rpgstylemoreweaponsr.entity.model;

import net.mcreator.rpgstylemoreweaponsr.entity.WarAxeVFXEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WarAxeVFXModel extends GeoModel<WarAxeVFXEntity> {
	@Override
	public ResourceLocation getAnimationResource(WarAxeVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/waraxevfx.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WarAxeVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/waraxevfx.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WarAxeVFXEntity entity) {
		// The folder and extension are added here, so getTexture() must return only the bare
		// texture name.
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/entities/" + entity.getTexture() + ".png");
	}
}
