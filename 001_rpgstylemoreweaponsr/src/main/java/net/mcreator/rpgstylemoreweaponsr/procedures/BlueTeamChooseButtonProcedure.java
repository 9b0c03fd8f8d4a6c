/*
 * Handles the blue-team button: a player whose Team is 0 gets an action-bar message, raises the
 * world's blue member count by one and becomes Team 4. Both changes are synced so clients see
 * them.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BlueTeamChooseButtonProcedure {
	/**
	 * Joins the blue team, code 4, only from Team 0. TeamLeaveButtonProcedure lowers
	 * BlueTeamMembers again when a code-4 player leaves.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Team is a double compared with 0.0; any other code, such as black's 6 or blue's own 4,
		// makes the press do nothing, so a player is never counted on two teams.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0.0) {
			// The message is sent only where the level is not client side; the count and Team
			// changes below run either way.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You are now on the \u00A79blue\u00A7r team"), true);
			{
				RpgStyleMoreWeaponsRModVariables.WorldVariables _vars = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world);
				// Adds one to the stored count, so 5 becomes 6; syncData must follow or clients
				// keep the old number.
				_vars.BlueTeamMembers = (RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).BlueTeamMembers + 1);
				_vars.syncData(world);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// Team is set and synced after the count.
				_vars.Team = 4;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
