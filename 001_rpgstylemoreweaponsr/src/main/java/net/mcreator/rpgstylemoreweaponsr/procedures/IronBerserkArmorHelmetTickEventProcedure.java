/*
 * Raises the same berserk armor ability value as the diamond set, by 0.5 per call and on the
 * server only, while it is below 111. The player must have completed the berserk_class advancement
 * and be wearing the iron berserk chestplate, leggings and boots. The value is synced after each
 * change.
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

public class IronBerserkArmorHelmetTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// All four tests must pass. The advancement test is false for anything that is not a
		// ServerPlayer in a ServerLevel. A non-living entity is treated as wearing
		// ItemStack.EMPTY, which matches no armor item. The helmet slot is not checked.
		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).BerserkArmorAbility < 111 && (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel
				? _plr0.getAdvancements().getOrStartProgress(_plr0.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone()
				: false)
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() == RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() == RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() == RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_BOOTS.get()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// The test is "below 111" and the step is 0.5, so a value starting at 0 reaches
				// exactly 111 after 222 qualifying calls and then stays there.
				_vars.BerserkArmorAbility = (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).BerserkArmorAbility + 0.5;
				// The sync comes after the write so the client receives the new value.
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
