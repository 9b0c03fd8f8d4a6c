/*
 * Runs when the war axe effect entity spawns. It sets the Immunnity flag in that entity's player
 * variables, syncs them, and schedules the entity's removal.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WarAxeVFXOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			_vars.Immunnity = true;
			_vars.syncPlayerVariables(entity);
		}
		// The effect entity removes itself 65 ticks after spawning
		RpgStyleMoreWeaponsRMod.queueServerWork(65, () -> {
			// The delayed discard only acts on the server side; on a client the queued task does
			// nothing.
			if (!entity.level().isClientSide())
				entity.discard();
		});
	}
}
