/*
 * Gives GeckoLib the resource locations for the first axe attack entity. It uses the fixed
 * firstaxeattackvfx animation and geometry files in the rpg_style_more_weapons_r namespace. It
 * chooses the texture per entity from the string its getTexture() returns.
 */
package net.mcreator.rpgstylemoreweaponsr.entity.model;

import net.mcreator.rpgstylemoreweaponsr.entity.FirstAxeAttackVFXEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FirstAxeAttackVFXModel extends GeoModel<FirstAxeAttackVFXEntity> {
	@Override
	public ResourceLocation getAnimationResource(FirstAxeAttackVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/firstaxeattackvfx.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FirstAxeAttackVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/firstaxeattackvfx.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FirstAxeAttackVFXEntity entity) {
		// This is the only lookup that depends on the entity, so two instances of this type can
		// render with different textures but share one model and animation.
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/entities/" + entity.getTexture() + ".png");
	}
}
