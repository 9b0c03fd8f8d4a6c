/*
 * Handles the white team choice. A player whose Team value is 0 is set to 8, is told of the change
 * in the action bar on the server side, and the world's WhiteTeamMembers count is raised by one
 * and synced.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class WhiteTeamChooseButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any other Team value makes the call do nothing, so a repeated choice never counts the
		// same player twice.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 8;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You are now on the white team"), true);
			{
				double _setval = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).WhiteTeamMembers + 1;
				RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).WhiteTeamMembers = _setval;
				RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
