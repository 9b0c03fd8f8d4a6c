/*
 * Tells GeckoLib where to find the animation, geometry and texture files for the netherite knife
 * item. Each getter ignores the animatable passed in and returns a fixed path in the
 * rpg_style_more_weapons_r namespace, so every instance shares the same three assets.
 */
package net.mcreator.rpgstylemoreweaponsr.item.model;

import net.mcreator.rpgstylemoreweaponsr.item.NetheriteKnifeItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NetheriteKnifeItemModel extends GeoModel<NetheriteKnifeItem> {
	@Override
	public ResourceLocation getAnimationResource(NetheriteKnifeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "animations/netheriteknife.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NetheriteKnifeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "geo/netheriteknife.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(NetheriteKnifeItem animatable) {
		return ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "textures/item/netheriteknife.png");
	}
}
