/*
 * Adds 0.5 to the player's BerserkArmorAbility value on each qualifying call, growing it toward a
 * cap near 111. A call qualifies only for a server-side player who has completed the berserk_class
 * advancement and is wearing the netherite berserk chestplate, leggings and boots. The value is
 * read from the entity's PLAYER_VARIABLES data, written back, then synced.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class NetheriteBerserkArmorHelmetTickEventProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Because the check comes before the add, 110.5 passes and becomes 111.0, and then the
        // guard blocks further growth; from 0 that is 222 qualifying calls.
        if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).BerserkArmorAbility < 111) {
            // Only a ServerPlayer gets past the pattern test, and because && stops at the first
            // false term, armor is checked only once the advancement is done.
            if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel && _player.getAdvancements().getOrStartProgress(_player.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_CHESTPLATE.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_LEGGINGS.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_BOOTS.get()) {
                {
                    RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
                    // The field is set before syncPlayerVariables is called, so the synced data
                    // holds the incremented value.
                    _vars.BerserkArmorAbility = ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).BerserkArmorAbility + 0.5);
                    _vars.syncPlayerVariables(entity);
                }
            }
        }
    }
}
