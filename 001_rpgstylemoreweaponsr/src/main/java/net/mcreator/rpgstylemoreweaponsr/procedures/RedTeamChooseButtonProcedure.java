/*
 * Puts an entity with no team (Team equal to 0) on team 1. A server-side player is shown a
 * red-team action-bar message, and the world's RedTeamMembers count goes up by one. Unlike the
 * purple button, this one raises and syncs the world count before it writes and syncs the player's
 * Team value.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RedTeamChooseButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only an entity without a team gets through this check, so an entity that already has a
		// team changes neither its Team value nor the red count.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0.0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You are now on the \u00A7cred\u00A7r team"), true);
			{
				RpgStyleMoreWeaponsRModVariables.WorldVariables _vars = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world);
				_vars.RedTeamMembers = (RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).RedTeamMembers + 1);
				_vars.syncData(world);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 1;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
