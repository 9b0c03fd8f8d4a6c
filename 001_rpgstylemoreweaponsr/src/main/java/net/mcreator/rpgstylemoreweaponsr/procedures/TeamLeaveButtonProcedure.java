/*
 * Removes an entity from its current team. For Team values 1 to 8 it resets Team and
 * TeamChooseCooldown to 0, syncing after each write. It closes an open container for a player and
 * lowers that team's world member count by one. The eight checks run one after another, but each
 * branch sets Team to 0 before the next check reads it, so at most one branch runs per call. An
 * entity whose Team is 0, or any value outside 1 to 8, changes nothing.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TeamLeaveButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Team 1 matches the Red counter, which is also the value the red join button writes.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 1.0) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				// Resetting the cooldown lets the entity pick a team again right away, assuming a
				// chooser checks this value.
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.TeamChooseCooldown = 0;
				_vars.syncPlayerVariables(entity);
			}
			// The player's container is closed on either side, because this call has no
			// client-side check. Non-player entities skip this step.
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// The Red count is read and written in one step. For example, a count of 3 becomes
				// 2 and is then synced to the world.
				RpgStyleMoreWeaponsRModVariables.WorldVariables _vars = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world);
				_vars.RedTeamMembers = (RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).RedTeamMembers - 1);
				_vars.syncData(world);
			}
		}
		// Team 2 maps to the Yellow counter; the steps are the same as in the Red branch.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 2.0) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.TeamChooseCooldown = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				RpgStyleMoreWeaponsRModVariables.WorldVariables _vars = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world);
				_vars.YellowTeamMembers = (RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).YellowTeamMembers - 1);
				_vars.syncData(world);
			}
		}
		// Team 3 maps to the Green counter, with the same reset, close and decrement steps.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 3.0) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.TeamChooseCooldown = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				RpgStyleMoreWeaponsRModVariables.WorldVariables _vars = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world);
				_vars.GreenTeamMembers = (RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).GreenTeamMembers - 1);
				_vars.syncData(world);
			}
		}
		// Team 4 maps to the Blue counter. For example, an entity with Team 4.0 ends with Team 0
		// and one fewer Blue member.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 4.0) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.TeamChooseCooldown = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				RpgStyleMoreWeaponsRModVariables.WorldVariables _vars = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world);
				_vars.BlueTeamMembers = (RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).BlueTeamMembers - 1);
				_vars.syncData(world);
			}
		}
		// Team 5 maps to the Purple counter, which matches the value the purple join button writes
		// and so undoes that join.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 5.0) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.TeamChooseCooldown = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				RpgStyleMoreWeaponsRModVariables.WorldVariables _vars = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world);
				_vars.PurpleTeamMembers = (RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).PurpleTeamMembers - 1);
				_vars.syncData(world);
			}
		}
		// Team 6 maps to the Black counter, with the same steps.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 6.0) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.TeamChooseCooldown = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				RpgStyleMoreWeaponsRModVariables.WorldVariables _vars = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world);
				_vars.BlackTeamMembers = (RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).BlackTeamMembers - 1);
				_vars.syncData(world);
			}
		}
		// Team 7 maps to the Gray counter, with the same steps.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 7.0) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.TeamChooseCooldown = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				RpgStyleMoreWeaponsRModVariables.WorldVariables _vars = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world);
				_vars.GrayTeamMembers = (RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).GrayTeamMembers - 1);
				_vars.syncData(world);
			}
		}
		// Team 8 maps to the White counter; this is the last value the leave button handles.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 8.0) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.TeamChooseCooldown = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				RpgStyleMoreWeaponsRModVariables.WorldVariables _vars = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world);
				_vars.WhiteTeamMembers = (RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).WhiteTeamMembers - 1);
				_vars.syncData(world);
			}
		}
	}
}
