/*
 * Returns true when PaladinArmorAbility is between 40 and 50, ends included, and returns false for
 * a null entity. The shared edges 40 and 50 also match the neighbouring counters.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class PaladinArmorAbilityCounter4Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).PaladinArmorAbility >= 40 && (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).PaladinArmorAbility <= 50;
    }
}
