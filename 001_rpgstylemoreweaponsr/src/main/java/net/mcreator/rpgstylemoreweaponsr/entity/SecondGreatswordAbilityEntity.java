/*
 * A visual-effect entity built on EffectEntity that gives its own default texture name and, once
 * the base spawn setup has run, hands the level and itself to its spawn procedure.
 */
package net.mcreator.rpgstylemoreweaponsr.entity;

import javax.annotation.Nullable;

import net.mcreator.rpgstylemoreweaponsr.procedures.SecondGreatswordAbilityOnInitialEntitySpawnProcedure;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class SecondGreatswordAbilityEntity extends EffectEntity {
	public SecondGreatswordAbilityEntity(EntityType<SecondGreatswordAbilityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "secondgreatswordability";
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		// The base finalizeSpawn runs before the procedure, so the procedure acts on an entity
		// whose base setup is done; the base spawn data is returned untouched.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		SecondGreatswordAbilityOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}
}
