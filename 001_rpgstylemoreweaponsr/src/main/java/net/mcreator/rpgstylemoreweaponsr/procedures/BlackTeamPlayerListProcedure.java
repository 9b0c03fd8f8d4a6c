/*
 * Gives the black team's member count as text; the "##" pattern shows no decimals, so a stored 3.0
 * reads "3".
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.text.DecimalFormat;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.level.LevelAccessor;

public class BlackTeamPlayerListProcedure {
	public static String execute(LevelAccessor world) {
		return ("" + new DecimalFormat("##").format(RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).BlackTeamMembers));
	}
}
