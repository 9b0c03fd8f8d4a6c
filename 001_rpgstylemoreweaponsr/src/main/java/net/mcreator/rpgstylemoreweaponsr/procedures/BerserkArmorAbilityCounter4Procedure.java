/*
 * Returns whether BerserkArmorAbility lies between 40 and 50 inclusive, and false for a null
 * entity. The boundary values 40 and 50 also fall inside the neighbouring counter ranges.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class BerserkArmorAbilityCounter4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility >= 40 && entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility <= 50;
	}
}
