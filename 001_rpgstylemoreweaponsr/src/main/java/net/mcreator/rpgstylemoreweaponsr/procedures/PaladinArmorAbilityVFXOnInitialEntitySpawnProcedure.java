/*
 * Marks the spawned entity's Immunnity flag in its player variables and syncs it. It then passes a
 * delay of 56 to the mod's server-work queue, and the queued work removes the entity once that
 * delay has passed.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PaladinArmorAbilityVFXOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double yaw = 0;
		{
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			_vars.Immunnity = true;
			_vars.syncPlayerVariables(entity);
		}
		RpgStyleMoreWeaponsRMod.queueServerWork(56, () -> {
			// Discarding is done only when the queued work runs against a server-side level, so a
			// client copy of the entity is never removed here.
			if (!entity.level().isClientSide())
				entity.discard();
		});
	}
}
