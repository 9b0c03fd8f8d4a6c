/*
 * Puts a player on the green team when the player's Team value is 0. It sets Team to 3 and syncs
 * it, shows an action-bar message, then raises the world-wide green member count by one and syncs
 * the world data.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GreenTeamChooseButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens unless Team is 0. Because Team becomes 3 right away, later calls fail
		// this test and cannot raise the count again.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 3;
				_vars.syncPlayerVariables(entity);
			}
			// The message is sent only from the server, and the true flag shows it above the
			// hotbar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You are now on the " + ChatFormatting.GREEN + "green" + ChatFormatting.RESET + " team"), true);
			// The counter is read and written through separate WorldVariables.get calls, and
			// syncData then sends the new total.
			RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).GreenTeamMembers = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).GreenTeamMembers + 1;
			RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
