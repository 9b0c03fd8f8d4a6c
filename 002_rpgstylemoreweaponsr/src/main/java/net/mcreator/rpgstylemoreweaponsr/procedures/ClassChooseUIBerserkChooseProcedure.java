/*
 * Runs when the berserk option is picked in the class choice UI. For a server player with no class
 * advancement yet, it takes one class choice scroll, awards every outstanding criterion of
 * berserk_class, and closes the container, in that order. If any of the assassin, berserk or
 * paladin advancements is already done, nothing changes, and neither the scroll nor the open
 * screen is touched.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ClassChooseUIBerserkChooseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any completed class advancement matches one of these empty branches and ends the call
		// without effect.
		if ((entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel && _plr0.getAdvancements()
				.getOrStartProgress(_plr0.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class"))).isDone()))
		 {
			
		} else if ((entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel && _plr0.getAdvancements()
				.getOrStartProgress(_plr0.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone()))
		 {
			
		} else if ((entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel && _plr0.getAdvancements()
				.getOrStartProgress(_plr0.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:paladin_class"))).isDone()))
		 {
			
		} else {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(RpgStyleMoreWeaponsRModItems.CLASS_CHOOSE_SCROLL.get());
				// Only one scroll is removed, whatever the stack size, because the limit is 1. The
				// match compares items only, and the crafting slots are included in the search. A
				// missing scroll removes nothing, but the steps below still run.
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"));
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				// Criteria already earned are not in getRemainingCriteria, so the loop awards just
				// the missing ones. A complete advancement skips the loop entirely.
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
			// Closing the container comes last, after the scroll removal and the class grant.
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
