/*
 * A visual-effect entity on EffectEntity whose only change is the default texture name it gives,
 * secondknifeability.
 */
package net.mcreator.rpgstylemoreweaponsr.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SecondKnifeAbilityEntity extends EffectEntity {
	public SecondKnifeAbilityEntity(EntityType<SecondKnifeAbilityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "secondknifeability";
	}
}
