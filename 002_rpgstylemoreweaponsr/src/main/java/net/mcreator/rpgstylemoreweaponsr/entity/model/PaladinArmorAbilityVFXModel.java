/*
 * Tells GeckoLib where the paladin armor ability entity's resources live. The animation and
 * geometry share the fixed base name armorpaladinability in the rpg_style_more_weapons_r
 * namespace. The texture is looked up for each entity through getTexture().
 */
package net.mcreator.rpgstylemoreweaponsr.entity.model;

import net.mcreator.rpgstylemoreweaponsr.entity.PaladinArmorAbilityVFXEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PaladinArmorAbilityVFXModel extends GeoModel<PaladinArmorAbilityVFXEntity> {
	@Override
	public ResourceLocation getAnimationResource(PaladinArmorAbilityVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/armorpaladinability.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PaladinArmorAbilityVFXEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/armorpaladinability.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PaladinArmorAbilityVFXEntity entity) {
		// A getTexture() value of "x" becomes rpg_style_more_weapons_r:textures/entities/x.png, so
		// the returned value must not include a folder or an extension.
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/entities/" + entity.getTexture() + ".png");
	}
}
