/*
 * Marks a newly spawned effect entity as immune, then schedules its removal, so the entity lives
 * only for the queued delay.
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
		boolean _setval = true;
		// ifPresent skips both the flag and the sync when the entity lacks this capability, so
		// such entities are never marked immune.
		entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Immunnity = _setval;
			capability.syncPlayerVariables(entity);
		});
		{
			final Entity _ent = entity;
			// The 56 here sets how long the entity exists before m_146870_ may run.
			RpgStyleMoreWeaponsRMod.queueServerWork(56, () -> {
				if (!_ent.m_9236_().m_5776_())
					_ent.m_146870_();
			});
		}
	}
}
