/*
 * An effect entity that starts with the berserk armor ability texture and adds no spawn or
 * interaction hooks.
 */
package net.mcreator.rpgstylemoreweaponsr.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BerserkArmorAbilityVFXEntity extends EffectEntity {
	public BerserkArmorAbilityVFXEntity(EntityType<BerserkArmorAbilityVFXEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "berserkarmorability";
	}
}
