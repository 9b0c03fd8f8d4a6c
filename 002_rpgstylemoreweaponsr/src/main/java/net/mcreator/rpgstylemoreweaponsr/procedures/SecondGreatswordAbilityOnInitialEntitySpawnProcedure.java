/*
 * Marks the spawned ability entity immune through its player-variables data and schedules it to be
 * discarded on the server after a delay of 300.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.Optional;
import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SecondGreatswordAbilityOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean _setval = true;
		// Every entity holds the data, so this always marks the effect immune.
		Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
			capability.Immunnity = _setval;
			capability.syncPlayerVariables(entity);
		});
		{
			final Entity _ent = entity;
			// 300 is the longest delay among these spawn procedures, so this entity outlives the
			// berserk (200), war axe (65) and paladin (56) ones.
			RpgStyleMoreWeaponsRMod.queueServerWork(300, () -> {
				if (!_ent.level().isClientSide())
					_ent.discard();
			});
		}
	}
}
