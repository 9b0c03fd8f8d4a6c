/*
 * Tells GeckoLib where to find the animation, geometry and texture files for the diamond battle
 * axe item. Each getter ignores the animatable passed in and returns a fixed path in the
 * rpg_style_more_weapons_r namespace, so every instance draws with the same three assets.
 */
package net.mcreator.rpgstylemoreweaponsr.item.model;

import net.mcreator.rpgstylemoreweaponsr.item.DiamondBattleAxeItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DiamondBattleAxeItemModel extends GeoModel<DiamondBattleAxeItem> {
	@Override
	public ResourceLocation getAnimationResource(DiamondBattleAxeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/diamondbattleaxe.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DiamondBattleAxeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/diamondbattleaxe.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DiamondBattleAxeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/item/diamondbattleaxe.png");
	}
}
