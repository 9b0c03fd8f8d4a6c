/*
 * Returns the world's WhiteTeamMembers count as text rounded to a whole number with half-even
 * rounding, so 3.0 becomes "3".
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.text.DecimalFormat;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.level.LevelAccessor;

public class WhiteTeamPlayerListProcedure {
	public static String execute(LevelAccessor world) {
		return "" + (new DecimalFormat("##")).format(RpgStyleMoreWeaponsRModVariables.WorldVariables.get(world).WhiteTeamMembers);
	}
}
