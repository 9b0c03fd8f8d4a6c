/*
 * Draws the berserk armor ability effect entity with GeckoLib, using a BerserkArmorAbilityVFXModel
 * created once per renderer.
 */
package net.mcreator.rpgstylemoreweaponsr.client.renderer;

import net.mcreator.rpgstylemoreweaponsr.entity.BerserkArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.model.BerserkArmorAbilityVFXModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BerserkArmorAbilityVFXRenderer extends GeoEntityRenderer<BerserkArmorAbilityVFXEntity> {
	public BerserkArmorAbilityVFXRenderer(EntityRendererProvider.Context context) {
		super(context, new BerserkArmorAbilityVFXModel());
		// Radius zero: no ground shadow is drawn beneath this effect.
		this.shadowRadius = 0f;
	}
}
