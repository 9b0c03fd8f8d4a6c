/*
 * Tells GeckoLib where to find the animation, geometry and texture files for the netherite battle
 * axe item. Each getter ignores the animatable passed in and returns a fixed path in the
 * rpg_style_more_weapons_r namespace, so every instance draws with the same three assets.
 */
package net.mcreator.rpgstylemoreweaponsr.item.model;

import net.mcreator.rpgstylemoreweaponsr.item.NetheriteBattleAxeItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NetheriteBattleAxeItemModel extends GeoModel<NetheriteBattleAxeItem> {
	@Override
	public ResourceLocation getAnimationResource(NetheriteBattleAxeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/netheritebattleaxe.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NetheriteBattleAxeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/netheritebattleaxe.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(NetheriteBattleAxeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/item/netheritebattleaxe.png");
	}
}
