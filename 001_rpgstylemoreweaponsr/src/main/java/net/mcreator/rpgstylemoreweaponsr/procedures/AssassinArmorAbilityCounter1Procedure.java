/*
 * Tests whether the entity's assassin armor ability meter is between 10 and 20, both ends
 * inclusive, so exactly 20 also passes the next band's check. A null entity gives false.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class AssassinArmorAbilityCounter1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AssassinArmorAbility) >= 10
				&& (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AssassinArmorAbility) <= 20;
	}
}
