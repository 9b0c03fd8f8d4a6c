/*
 * Draws SecondKnifeAbilityEntity with GeckoLib, through a SecondKnifeAbilityModel instance made
 * per renderer.
 */
package net.mcreator.rpgstylemoreweaponsr.client.renderer;

import net.mcreator.rpgstylemoreweaponsr.entity.SecondKnifeAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.model.SecondKnifeAbilityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SecondKnifeAbilityRenderer extends GeoEntityRenderer<SecondKnifeAbilityEntity> {
	public SecondKnifeAbilityRenderer(EntityRendererProvider.Context context) {
		super(context, new SecondKnifeAbilityModel());
		// Radius zero turns off this entity's ground shadow.
		this.shadowRadius = 0f;
	}
}
