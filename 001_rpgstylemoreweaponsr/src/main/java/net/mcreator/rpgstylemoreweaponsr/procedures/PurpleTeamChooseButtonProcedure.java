/*
 * Puts an entity with no team (Team equal to 0) on team 5, shows a purple-team action-bar message
 * to a server-side player, and adds one to the world's PurpleTeamMembers count. Each change is
 * synced after it is written. An entity that already has a team is left unchanged, so pressing the
 * button again does not raise the count a second time.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PurpleTeamChooseButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0.0) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 5;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You are now on the \u00A7dpurple\u00A7r team"), true);
			{
				RpgStyleMoreWeaponsRModVariables.WorldVariables _vars = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world);
				// The new count is taken from the world store at this moment, so a count of 2
				// becomes 3 and is then synced.
				_vars.PurpleTeamMembers = (RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).PurpleTeamMembers + 1);
				_vars.syncData(world);
			}
		}
	}
}
