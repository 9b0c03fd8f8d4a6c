/*
 * An effect entity that starts with the first greatsword ability texture. When the spawn is
 * finalised, it hands the level and itself to
 * FirstGtreatswordAbilityOnInitialEntitySpawnProcedure.
 */
package net.mcreator.rpgstylemoreweaponsr.entity;

import javax.annotation.Nullable;

import net.mcreator.rpgstylemoreweaponsr.procedures.FirstGtreatswordAbilityOnInitialEntitySpawnProcedure;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class FirstGtreatswordAbilityEntity extends EffectEntity {
	public FirstGtreatswordAbilityEntity(EntityType<FirstGtreatswordAbilityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		// The starting value of the synced texture, a fixed string because it is read during
		// construction.
		return "firstgreatswordability";
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// This runs only after the base setup finishes, so the procedure acts on a completed
		// entity. The base class's returned data passes through unchanged.
		FirstGtreatswordAbilityOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}
}
