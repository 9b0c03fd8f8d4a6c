/*
 * Draws FirstGtreatswordAbilityEntity with GeckoLib, through a FirstGtreatswordAbilityModel
 * instance owned by this renderer.
 */
package net.mcreator.rpgstylemoreweaponsr.client.renderer;

import net.mcreator.rpgstylemoreweaponsr.entity.FirstGtreatswordAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.model.FirstGtreatswordAbilityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FirstGtreatswordAbilityRenderer extends GeoEntityRenderer<FirstGtreatswordAbilityEntity> {
	public FirstGtreatswordAbilityRenderer(EntityRendererProvider.Context context) {
		super(context, new FirstGtreatswordAbilityModel());
		// No shadow is cast, because the radius is zero.
		this.shadowRadius = 0f;
	}
}
