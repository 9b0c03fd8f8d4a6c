/*
 * Returns whether BerserkArmorAbility lies between 20 and 30 inclusive, and false for a null
 * entity. The boundary values 20 and 30 also fall inside the neighbouring counter ranges.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class BerserkArmorAbilityCounter2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility >= 20 && entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility <= 30;
	}
}
