/*
 * Maps the second greatsword ability entity to its GeckoLib animation, geometry and texture. The
 * animation and geometry files are fixed, with the base name secondgreatswordability, in the
 * rpg_style_more_weapons_r namespace. The texture file is chosen for each entity through
 * getTexture().
 */
package net.mcreator.rpgstylemoreweaponsr.entity.model;

import net.mcreator.rpgstylemoreweaponsr.entity.SecondGreatswordAbilityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SecondGreatswordAbilityModel extends GeoModel<SecondGreatswordAbilityEntity> {
	@Override
	public ResourceLocation getAnimationResource(SecondGreatswordAbilityEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/secondgreatswordability.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SecondGreatswordAbilityEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/secondgreatswordability.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SecondGreatswordAbilityEntity entity) {
		// For example, getTexture() returning "tex" yields
		// rpg_style_more_weapons_r:textures/entities/tex.png, so the returned value must be a bare
		// file name.
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/entities/" + entity.getTexture() + ".png");
	}
}
