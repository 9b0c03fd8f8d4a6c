/*
 * Tells GeckoLib where to find the animation, geometry and texture files for the iron battle axe
 * item. Each getter ignores the animatable passed in and returns a fixed path in the
 * rpg_style_more_weapons_r namespace, so every instance shares the same three assets.
 */
package net.mcreator.rpgstylemoreweaponsr.item.model;

import net.mcreator.rpgstylemoreweaponsr.item.IronBattleAxeItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronBattleAxeItemModel extends GeoModel<IronBattleAxeItem> {
	@Override
	public ResourceLocation getAnimationResource(IronBattleAxeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/ironbattleaxe.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IronBattleAxeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/ironbattleaxe.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IronBattleAxeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/item/ironbattleaxe.png");
	}
}
