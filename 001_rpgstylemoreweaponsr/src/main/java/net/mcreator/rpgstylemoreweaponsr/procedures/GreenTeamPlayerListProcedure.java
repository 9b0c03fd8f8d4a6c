/*
 * Returns the world's green team member count as text using DecimalFormat("##"), which drops any
 * fraction, so 3.0 shows as "3".
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.text.DecimalFormat;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GreenTeamPlayerListProcedure {
	public static String execute(LevelAccessor world) {
		return "" + new DecimalFormat("##").format(RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).GreenTeamMembers);
	}
}
