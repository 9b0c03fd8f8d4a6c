/*
 * Draws SecondGreatswordAbilityEntity with GeckoLib, using a SecondGreatswordAbilityModel created
 * when the renderer is built.
 */
package net.mcreator.rpgstylemoreweaponsr.client.renderer;

import net.mcreator.rpgstylemoreweaponsr.entity.SecondGreatswordAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.model.SecondGreatswordAbilityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SecondGreatswordAbilityRenderer extends GeoEntityRenderer<SecondGreatswordAbilityEntity> {
	public SecondGreatswordAbilityRenderer(EntityRendererProvider.Context context) {
		super(context, new SecondGreatswordAbilityModel());
		// No shadow is drawn, since the radius is zero.
		this.shadowRadius = 0f;
	}
}
