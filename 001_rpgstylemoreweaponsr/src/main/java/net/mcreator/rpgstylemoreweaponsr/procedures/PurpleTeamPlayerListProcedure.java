/*
 * Formats the world's PurpleTeamMembers count as a whole-number string with DecimalFormat pattern
 * "##", so a stored 3.0 becomes "3".
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.text.DecimalFormat;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.level.LevelAccessor;

public class PurpleTeamPlayerListProcedure {
	public static String execute(LevelAccessor world) {
		return ("" + new DecimalFormat("##").format(RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).PurpleTeamMembers));
	}
}
