/*
 * Returns the world's gray team member count as text using DecimalFormat("##"), which drops any
 * fraction and adds no grouping, so 3.0 shows as "3".
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.text.DecimalFormat;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GrayTeamPlayerListProcedure {
	public static String execute(LevelAccessor world) {
		return "" + new DecimalFormat("##").format(RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).GrayTeamMembers);
	}
}
