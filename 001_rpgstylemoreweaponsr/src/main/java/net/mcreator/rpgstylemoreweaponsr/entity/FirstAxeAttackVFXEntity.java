/*
 * An effect entity that starts with the first axe attack texture and adds no hooks of its own.
 */
package net.mcreator.rpgstylemoreweaponsr.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FirstAxeAttackVFXEntity extends EffectEntity {
	public FirstAxeAttackVFXEntity(EntityType<FirstAxeAttackVFXEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "firstaxeattackvfx";
	}
}
