/*
 * Draws WarAxeVFXEntity with GeckoLib through a new WarAxeVFXModel.
 */
package net.mcreator.rpgstylemoreweaponsr.client.renderer;

import net.mcreator.rpgstylemoreweaponsr.entity.WarAxeVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.model.WarAxeVFXModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WarAxeVFXRenderer extends GeoEntityRenderer<WarAxeVFXEntity> {
	public WarAxeVFXRenderer(EntityRendererProvider.Context context) {
		super(context, new WarAxeVFXModel());
		// A zero radius leaves the effect without a shadow.
		this.shadowRadius = 0f;
	}
}
