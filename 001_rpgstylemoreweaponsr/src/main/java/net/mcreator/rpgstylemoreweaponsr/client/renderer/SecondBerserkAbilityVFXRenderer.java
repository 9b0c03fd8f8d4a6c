/*
 * Draws SecondBerserkAbilityVFXEntity with GeckoLib, through a SecondBerserkAbilityVFXModel owned
 * by this renderer.
 */
package net.mcreator.rpgstylemoreweaponsr.client.renderer;

import net.mcreator.rpgstylemoreweaponsr.entity.SecondBerserkAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.model.SecondBerserkAbilityVFXModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SecondBerserkAbilityVFXRenderer extends GeoEntityRenderer<SecondBerserkAbilityVFXEntity> {
	public SecondBerserkAbilityVFXRenderer(EntityRendererProvider.Context context) {
		super(context, new SecondBerserkAbilityVFXModel());
		// A zero shadow radius means no shadow disc appears under it.
		this.shadowRadius = 0f;
	}
}
