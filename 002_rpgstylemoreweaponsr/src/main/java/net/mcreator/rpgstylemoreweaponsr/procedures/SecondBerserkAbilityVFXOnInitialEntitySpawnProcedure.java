/*
 * Prepares a short-lived effect entity when it spawns: it hides the entity briefly, marks it
 * immune through the shared player-variables data, and schedules its discard.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.Optional;
import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SecondBerserkAbilityVFXOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Invisibility lasts 15 with amplifier 1, and both booleans are false so it is non-ambient
		// and shows no particles; it is only added on the server side.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 15, 1, false, false));
		boolean _setval = true;
		// Every entity holds the data, so the effect is always marked immune; the sync only reaches players.
		Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
			capability.Immunnity = _setval;
			capability.syncPlayerVariables(entity);
		});
		{
			final Entity _ent = entity;
			// After a delay of 200 the lambda discards the entity, on the server only, which caps
			// how long it stays in the world.
			RpgStyleMoreWeaponsRMod.queueServerWork(200, () -> {
				if (!_ent.level().isClientSide())
					_ent.discard();
			});
		}
	}
}
