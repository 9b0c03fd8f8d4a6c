/*
 * Handles the yellow team choice. A Team value of 0 becomes 2, the player sees a confirmation
 * message, and YellowTeamMembers in the world variables grows by one and is synced.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class YellowTeamChooseButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Players who already have a nonzero Team are ignored, so neither their team nor the
		// yellow count changes.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Team = 2;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You are now on the \u00A76yellow\u00A7r team"), true);
			{
				// The count is a double, and WorldVariables.get is called again for the read, the
				// write and the sync.
				double _setval = RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).YellowTeamMembers + 1;
				RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).YellowTeamMembers = _setval;
				RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
