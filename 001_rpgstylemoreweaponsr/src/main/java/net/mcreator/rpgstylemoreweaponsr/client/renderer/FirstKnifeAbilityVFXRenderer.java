/*
 * Draws the first knife ability effect entity with GeckoLib, through a FirstKnifeAbilityVFXModel
 * created per renderer.
 */
package net.mcreator.rpgstylemoreweaponsr.client.renderer;

import net.mcreator.rpgstylemoreweaponsr.entity.FirstKnifeAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.model.FirstKnifeAbilityVFXModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FirstKnifeAbilityVFXRenderer extends GeoEntityRenderer<FirstKnifeAbilityVFXEntity> {
	public FirstKnifeAbilityVFXRenderer(EntityRendererProvider.Context context) {
		super(context, new FirstKnifeAbilityVFXModel());
		// A zero shadow radius keeps the effect shadowless.
		this.shadowRadius = 0f;
	}
}
