/*
 * Returns whether BerserkArmorAbility lies between 30 and 40 inclusive, and false for a null
 * entity. The boundary values 30 and 40 also fall inside the neighbouring counter ranges.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class BerserkArmorAbilityCounter3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility >= 30 && entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility <= 40;
	}
}
