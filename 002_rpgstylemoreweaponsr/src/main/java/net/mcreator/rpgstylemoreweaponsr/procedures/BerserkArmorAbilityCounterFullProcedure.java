/*
 * Tests whether an entity's BerserkArmorAbility lies between 100 and 110 inclusive, and gives
 * false for a null entity.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class BerserkArmorAbilityCounterFullProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The data is read without attaching it, falling back to a new PlayerVariables; because
		// both bounds are inclusive, exactly 100 also satisfies Counter9.
		return ((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).BerserkArmorAbility >= 100
				&& (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).BerserkArmorAbility <= 110);
	}
}
