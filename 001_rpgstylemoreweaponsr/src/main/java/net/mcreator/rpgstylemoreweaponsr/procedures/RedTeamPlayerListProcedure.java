/*
 * Formats the world's RedTeamMembers count as a whole-number string with DecimalFormat pattern
 * "##", so a stored 4.0 becomes "4".
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.text.DecimalFormat;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RedTeamPlayerListProcedure {
	public static String execute(LevelAccessor world) {
		return ("" + new DecimalFormat("##").format(RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).RedTeamMembers));
	}
}
