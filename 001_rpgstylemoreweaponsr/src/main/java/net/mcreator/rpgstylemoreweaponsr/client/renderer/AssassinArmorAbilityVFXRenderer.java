/*
 * Draws the assassin armor ability effect entity with GeckoLib, through a new
 * AssassinArmorAbilityVFXModel made for each renderer instance.
 */
package net.mcreator.rpgstylemoreweaponsr.client.renderer;

import net.mcreator.rpgstylemoreweaponsr.entity.AssassinArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.model.AssassinArmorAbilityVFXModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AssassinArmorAbilityVFXRenderer extends GeoEntityRenderer<AssassinArmorAbilityVFXEntity> {
	public AssassinArmorAbilityVFXRenderer(EntityRendererProvider.Context context) {
		super(context, new AssassinArmorAbilityVFXModel());
		// A zero shadow radius leaves no shadow disc under the effect.
		this.shadowRadius = 0f;
	}
}
