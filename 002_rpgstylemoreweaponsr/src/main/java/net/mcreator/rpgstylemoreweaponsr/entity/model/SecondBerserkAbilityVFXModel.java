/*
 * Supplies GeckoLib with the resources for the second berserk ability entity. The animation and
 * geometry use the fixed base name secondaxevfx under the rpg_style_more_weapons_r namespace. The
 * texture is built for each entity from the name its getTexture() returns.
 */
package net.mcreator.rpgstylemoreweaponsr.entity.model;

import net.mcreator.rpgstylemoreweaponsr.entity.SecondBerserkAbilityVFXEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SecondBerserkAbilityVFXModel extends GeoModel<SecondBerserkAbilityVFXEntity> {
	@Override
	public ResourceLocation getAnimationResource(SecondBerserkAbilityVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/secondaxevfx.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SecondBerserkAbilityVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/secondaxevfx.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SecondBerserkAbilityVFXEntity entity) {
		// Only the texture varies between instances; the string from getTexture() is wrapped as
		// textures/entities/<name>.png within the same namespace.
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/entities/" + entity.getTexture() + ".png");
	}
}
