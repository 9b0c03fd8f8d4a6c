/*
 * Marks a newly spawned entity immune via its player-variables capability, when present, then
 * queues work with a delay of 65 that may remove it through m_146870_; it follows the same steps
 * as the 56-delay paladin procedure.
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
		boolean _setval = true;
		entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Immunnity = _setval;
			capability.syncPlayerVariables(entity);
		});
		{
			final Entity _ent = entity;
			RpgStyleMoreWeaponsRMod.queueServerWork(65, () -> {
				if (!_ent.m_9236_().m_5776_())
					_ent.m_146870_();
			});
		}
	}
}
