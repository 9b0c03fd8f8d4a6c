/*
 * Spends a full charge from each armor ability meter whose set flag is on. The paladin, berserk
 * and assassin meters are checked in that order: a meter at 100 or more runs its ability
 * procedure, then loses 100 and is synced. The three checks are independent, so one call can fire
 * several abilities.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ArmorAbilityOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rotation = 0;
		// The threshold is inclusive and the meter is not reset to zero. For example, a meter at
		// 130 fires once and drops to 30, while a meter at 99 does nothing.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).PaladinArmorAbility) >= 100
				&& (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).PaladinArmor)) {
			PaladinArmorAbilityProcedure.execute(world, x, y, z, entity);
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// The deduction runs only after the ability procedure returns, so that procedure
				// still sees the meter at or above 100.
				_vars.PaladinArmorAbility = ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).PaladinArmorAbility) - 100);
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility) >= 100
				&& (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmor)) {
			BerserkArmorAbilityProcedure.execute(world, entity);
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.BerserkArmorAbility = ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BerserkArmorAbility) - 100);
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AssassinArmorAbility) >= 100
				&& (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AssassinArmor)) {
			AssassinArmorAbilityProcedure.execute(world, x, y, z, entity);
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.AssassinArmorAbility = ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AssassinArmorAbility) - 100);
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
