package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class BerserkArmorAbilityCounter8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both bounds are inclusive, so 80 also matches Counter7 and 90 matches Counter9. A
		// missing attachment falls back to a new default PlayerVariables.
		return (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility >= 80
				&& entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility <= 90);
	}
}
