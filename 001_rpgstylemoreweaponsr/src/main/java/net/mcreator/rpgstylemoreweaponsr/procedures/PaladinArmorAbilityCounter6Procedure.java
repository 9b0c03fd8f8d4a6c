/*
 * Returns true when PaladinArmorAbility is between 60 and 70, ends included, and returns false for
 * a null entity. The shared edges 60 and 70 also match the neighbouring counters.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class PaladinArmorAbilityCounter6Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).PaladinArmorAbility >= 60 && (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).PaladinArmorAbility <= 70;
    }
}
