/*
 * An effect entity that starts with the second axe texture and has two hooks. When its spawn is
 * finalised, it runs SecondBerserkAbilityVFXOnInitialEntitySpawnProcedure. When a player
 * right-clicks it, it runs SecondBerserkAbilityVFXRightClickedOnEntityProcedure with its position
 * and the clicker, and always reports the interaction as successful.
 */
package net.mcreator.rpgstylemoreweaponsr.entity;

import javax.annotation.Nullable;

import net.mcreator.rpgstylemoreweaponsr.procedures.SecondBerserkAbilityVFXOnInitialEntitySpawnProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.SecondBerserkAbilityVFXRightClickedOnEntityProcedure;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class SecondBerserkAbilityVFXEntity extends EffectEntity {
	public SecondBerserkAbilityVFXEntity(EntityType<SecondBerserkAbilityVFXEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		// A constant starting texture, read during construction.
		return "secondaxevfx";
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// Runs after the base spawn setup, and the base class's spawn data is what is returned.
		SecondBerserkAbilityVFXOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Fixed before anything else runs. sidedSuccess yields SUCCESS on the client, which swings
		// the arm, and CONSUME on the server. It is returned whatever the calls below do.
		InteractionResult retval = InteractionResult.sidedSuccess(this.level().isClientSide());
		// The superclass's interaction still runs for its side effects, but its own result is
		// discarded in favour of retval.
		super.mobInteract(sourceentity, hand);
		// Receives the level, this entity's current coordinates, the entity and the clicking
		// player. No side check precedes it, so it runs on both client and server.
		SecondBerserkAbilityVFXRightClickedOnEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, sourceentity);
		return retval;
	}
}
