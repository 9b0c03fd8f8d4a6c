/*
 * When this entity first spawns, it sets the entity's Immunnity player variable to true and syncs
 * it. It then gives a living entity a short, hidden invisibility effect. Finally it queues a task
 * with delay 30 that discards the entity on the server.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FirstKnifeAbilityVFXOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			_vars.Immunnity = true;
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
			// Invisibility lasts 10 ticks at amplifier 1, which is level II. The two false flags
			// make the effect non-ambient and hide its particles.
			_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 10, 1, false, false));
		}
		RpgStyleMoreWeaponsRMod.queueServerWork(30, () -> {
			// Removal happens only on a server-side level.
			if (!entity.level().isClientSide()) {
				entity.discard();
			}
		});
	}
}
