/*
 * Adds 0.5 to the player's PaladinArmorAbility value on each qualifying call, growing it toward a
 * cap near 111. A call qualifies only for a server-side player who has completed the paladin_class
 * advancement and is wearing the netherite paladin chestplate, leggings and boots. The resulting
 * value is the one the PaladinArmorAbilityCounter range checks read.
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

public class NetheritePaladinArmorHelmetTickEventProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The guard runs before the add, so 110.5 becomes 111.0 and the next call stops; reaching
        // 111 from 0 takes 222 qualifying calls.
        if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).PaladinArmorAbility < 111) {
            // The pattern test rejects anything that is not a ServerPlayer, and the && chain reads
            // the armor slots only after the advancement check has passed.
            if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel && _player.getAdvancements().getOrStartProgress(_player.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:paladin_class"))).isDone()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_CHESTPLATE.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_LEGGINGS.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_BOOTS.get()) {
                {
                    RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
                    // The assignment happens before syncPlayerVariables, so the sync sends the
                    // incremented value.
                    _vars.PaladinArmorAbility = ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).PaladinArmorAbility + 0.5);
                    _vars.syncPlayerVariables(entity);
                }
            }
        }
    }
}
