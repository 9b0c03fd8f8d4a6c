/*
 * Draws PPEntity with GeckoLib through a new PPModel.
 */
package net.mcreator.rpgstylemoreweaponsr.client.renderer;

import net.mcreator.rpgstylemoreweaponsr.entity.PPEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.model.PPModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PPRenderer extends GeoEntityRenderer<PPEntity> {
	public PPRenderer(EntityRendererProvider.Context context) {
		super(context, new PPModel());
		// Radius zero: nothing is drawn beneath the entity.
		this.shadowRadius = 0f;
	}
}
