/*
 * Tests whether an entity's BerserkArmorAbility lies between 0 and 10 inclusive, so any negative
 * value gives false.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class BerserkArmorAbilityCounterEmptyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// getExistingData attaches nothing, so an entity without the data is checked against a
		// fresh default PlayerVariables, and a new one is built for each of the two reads.
		return ((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).BerserkArmorAbility >= 0
				&& (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).BerserkArmorAbility <= 10);
	}
}
