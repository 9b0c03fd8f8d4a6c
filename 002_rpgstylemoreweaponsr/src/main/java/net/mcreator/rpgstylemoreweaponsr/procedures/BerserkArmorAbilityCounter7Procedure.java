package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class BerserkArmorAbilityCounter7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True for 70 through 80 inclusive, so exactly 80 also satisfies Counter8; an entity
		// without the data is checked against fresh defaults.
		return (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility >= 70
				&& entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility <= 80);
	}
}
