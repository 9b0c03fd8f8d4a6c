/*
 * Adds 0.5 to the player's AssassinArmorAbility value on each qualifying call, growing it toward a
 * cap near 111. A call qualifies only for a server-side player who has completed the
 * assassin_class advancement and is wearing the netherite assassin chestplate, leggings and boots.
 * The value is read from the entity's PLAYER_VARIABLES data, written back, then synced.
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

public class NetheriteAssassinArmorHelmetTickEventProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The cap is checked before adding, so 110.5 still passes and becomes 111.0, after which
        // growth stops; starting from 0 this takes 222 qualifying calls.
        if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AssassinArmorAbility < 111) {
            // The ServerPlayer pattern limits this to the server side, and the && chain stops
            // early, so the armor slots are read only for a player who has the advancement.
            if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel && _player.getAdvancements().getOrStartProgress(_player.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class"))).isDone()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_CHESTPLATE.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_LEGGINGS.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_BOOTS.get()) {
                {
                    RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
                    // The write goes into _vars before syncPlayerVariables runs, so the sync
                    // carries the new value.
                    _vars.AssassinArmorAbility = ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AssassinArmorAbility + 0.5);
                    _vars.syncPlayerVariables(entity);
                }
            }
        }
    }
}
