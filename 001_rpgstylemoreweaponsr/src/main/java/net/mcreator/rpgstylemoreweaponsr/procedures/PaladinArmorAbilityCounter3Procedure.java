/*
 * Returns true when PaladinArmorAbility is between 30 and 40, ends included, and returns false for
 * a null entity. The shared edges 30 and 40 also match the neighbouring counters.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;

public class PaladinArmorAbilityCounter3Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).PaladinArmorAbility >= 30 && (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).PaladinArmorAbility <= 40;
    }
}
