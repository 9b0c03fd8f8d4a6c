/*
 * Tests whether the BerserkArmorAbility counter in PLAYER_VARIABLES is in its first band; a null
 * entity gives false.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class BerserkArmorAbilityCounter1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both bounds are inclusive, so a value of exactly 20 also passes the second counter's
		// test.
		return entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility >= 10
				&& entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility <= 20;
	}
}
