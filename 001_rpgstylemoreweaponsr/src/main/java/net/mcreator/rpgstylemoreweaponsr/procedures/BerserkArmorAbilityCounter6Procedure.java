/*
 * Returns whether BerserkArmorAbility lies between 60 and 70 inclusive, and false for a null
 * entity. The boundary values 60 and 70 also fall inside the neighbouring counter ranges.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class BerserkArmorAbilityCounter6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility >= 60 && entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility <= 70;
	}
}
