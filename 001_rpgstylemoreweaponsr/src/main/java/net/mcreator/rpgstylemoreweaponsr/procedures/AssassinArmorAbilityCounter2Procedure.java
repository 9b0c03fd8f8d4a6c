/*
 * Tests whether the entity's assassin armor ability meter is between 20 and 30 inclusive. A value
 * of exactly 20 or 30 also satisfies a neighbouring band, and a null entity gives false.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class AssassinArmorAbilityCounter2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AssassinArmorAbility) >= 20
				&& (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AssassinArmorAbility) <= 30;
	}
}
