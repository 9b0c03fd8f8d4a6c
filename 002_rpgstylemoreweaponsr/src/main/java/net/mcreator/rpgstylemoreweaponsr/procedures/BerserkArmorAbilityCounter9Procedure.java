/*
 * Tests whether an entity's BerserkArmorAbility lies between 90 and 100 inclusive, and gives false
 * for a null entity.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class BerserkArmorAbilityCounter9Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The bounds overlap with the neighbouring checks: exactly 90 also matches Counter8, and
		// exactly 100 also matches the full band.
		return (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility >= 90
				&& entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility <= 100);
	}
}
