/*
 * Draws the first axe attack effect entity with GeckoLib, using a FirstAxeAttackVFXModel created
 * when the renderer is built.
 */
package net.mcreator.rpgstylemoreweaponsr.client.renderer;

import net.mcreator.rpgstylemoreweaponsr.entity.FirstAxeAttackVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.model.FirstAxeAttackVFXModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FirstAxeAttackVFXRenderer extends GeoEntityRenderer<FirstAxeAttackVFXEntity> {
	public FirstAxeAttackVFXRenderer(EntityRendererProvider.Context context) {
		super(context, new FirstAxeAttackVFXModel());
		// A zero radius turns off the entity's ground shadow.
		this.shadowRadius = 0f;
	}
}
