/*
 * Puts a player on the gray team when the player's Team value is 0. It shows an action-bar
 * message, raises the world-wide gray member count by one, syncs the world data, then sets Team to
 * 7 and syncs the player.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GrayTeamChooseButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens unless Team is 0. Once Team becomes 7 below, later calls fail this test,
		// so each player raises the count only once.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
			// The message is sent only from the server. The true flag shows it above the hotbar,
			// not in chat.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You are now on the " + ChatFormatting.GRAY + "gray " + ChatFormatting.RESET + "team"), true);
			// The counter is read and written through separate WorldVariables.get calls, and
			// syncData then pushes the new total out.
			RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).GrayTeamMembers = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).GrayTeamMembers + 1;
			RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).syncData(world);
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 7;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
