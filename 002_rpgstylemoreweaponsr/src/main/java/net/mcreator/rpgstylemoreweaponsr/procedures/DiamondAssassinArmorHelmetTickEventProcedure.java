/*
 * Builds up the assassin armor ability counter. Each call where the entity is a server player with
 * the assassin_class advancement, wearing the diamond assassin chestplate, leggings and boots,
 * adds 0.5 to AssassinArmorAbility and syncs the player variables. Growth stops once the value
 * reaches 111. The head slot is not checked.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.Optional;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DiamondAssassinArmorHelmetTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The conditions short-circuit left to right, so the advancement and armor checks run only
		// while the counter is under 111. The cap is tested before adding, so the value can pass
		// it: 110.5 becomes 111.0 and then stops, while 110.8 becomes 111.3. When no data is
		// attached, a new PlayerVariables supplies the value for the comparison.
		if (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).AssassinArmorAbility < 111
				&& (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel && _plr0.getAdvancements()
						.getOrStartProgress(_plr0.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class"))).isDone())
				&& (entity instanceof LivingEntity _livEnt6 ? _livEnt6.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt7 ? _livEnt7.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt10 ? _livEnt10.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_BOOTS.get()) {
			{
				// The read falls back to a fresh PlayerVariables; the write goes through getData,
				// which creates the data when it is absent, so it always stores.
				double _setval = entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).AssassinArmorAbility + 0.5;
				// Optional.of wraps the data, so the lambda runs on every passing call. The new
				// value is stored first and then synced.
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.AssassinArmorAbility = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
