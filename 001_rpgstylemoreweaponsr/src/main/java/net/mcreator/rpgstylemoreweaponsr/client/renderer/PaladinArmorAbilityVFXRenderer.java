/*
 * Draws the paladin armor ability effect entity with GeckoLib, using a PaladinArmorAbilityVFXModel
 * created per renderer.
 */
package net.mcreator.rpgstylemoreweaponsr.client.renderer;

import net.mcreator.rpgstylemoreweaponsr.entity.PaladinArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.model.PaladinArmorAbilityVFXModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PaladinArmorAbilityVFXRenderer extends GeoEntityRenderer<PaladinArmorAbilityVFXEntity> {
	public PaladinArmorAbilityVFXRenderer(EntityRendererProvider.Context context) {
		super(context, new PaladinArmorAbilityVFXModel());
		// With a zero radius, the effect casts no ground shadow.
		this.shadowRadius = 0f;
	}
}
