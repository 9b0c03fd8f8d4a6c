/*
 * Sets the Immunnity flag to true in the entity's player variables capability and syncs it. It
 * then calls queueServerWork with 160 as the delay. The queued task calls m_146870_ on the same
 * entity when m_5776_ on m_9236_ returns false.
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
			boolean _setval = true;
			// If the capability is absent, the flag is not written, but the queued work below is
			// still scheduled.
			entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Immunnity = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		RpgStyleMoreWeaponsRMod.queueServerWork(160, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}
