/*
 * Reports whether the entity's PaladinArmorAbility value lies in the inclusive range 100 to 110;
 * for example, 100.0 gives true, 99.9 gives false, and a null entity gives false.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class PaladinArmorAbilityCounterFullProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).PaladinArmorAbility >= 100.0)
				&& ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).PaladinArmorAbility <= 110.0));
	}
}
