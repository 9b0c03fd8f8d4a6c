/*
 * Sets the spawned entity's Immunnity player variable to true and syncs it. It then queues a task
 * on the mod's server work queue, with delay 160, that removes the entity.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FirstGtreatswordAbilityOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			_vars.Immunnity = true;
			_vars.syncPlayerVariables(entity);
		}
		RpgStyleMoreWeaponsRMod.queueServerWork(160, () -> {
			// The queued task discards the entity only when its level is server-side; on a client
			// level it does nothing.
			if (!entity.level().isClientSide()) {
				entity.discard();
			}
		});
	}
}
