/*
 * Sets the hit entity's Team value to 1 and syncs it; the earlier team is not checked and no world
 * team count is changed.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class TeamGiverDebugLivingEntityIsHitWithItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			_vars.Team = 1;
			_vars.syncPlayerVariables(entity);
		}
	}
}
