/*
 * Tests whether the entity's assassin armor ability meter is between 0 and 10 inclusive. Negative
 * values and a null entity both yield false.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class AssassinArmorAbilityCounterEmptyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AssassinArmorAbility) >= 0
				&& (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AssassinArmorAbility) <= 10;
	}
}
