package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class BerserkArmorAbilityCounterEmptyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only for 0 through 10 inclusive; negative values fail this check and every other
		// range shown here.
		return ((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).BerserkArmorAbility >= 0
				&& (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).BerserkArmorAbility <= 10);
	}
}
