/*
 * Tests whether the entity's assassin armor ability meter is between 80 and 90, both ends
 * inclusive. A null entity returns false before any data lookup.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class AssassinArmorAbilityCounter8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AssassinArmorAbility) >= 80
				&& (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AssassinArmorAbility) <= 90;
	}
}
