/*
 * Keeps three flags in each player's variables matched to the item in the main hand: BattleAxe,
 * Greatsword and Knife. On every post-phase player tick the handler calls execute. Execute
 * compares the main-hand item against each group of four weapons, sets the group's flag true on a
 * match and false otherwise, and syncs after every write. The public execute reaches the same
 * logic with a null event.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import javax.annotation.Nullable;

import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * No dist is given, so this subscriber is not limited to the client and the handler runs on
 * whichever side fires the tick event.
 */
@EventBusSubscriber
public class WeaponTypeCheckProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event parameter is never read; only the entity's main-hand item decides the outcome.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity yields ItemStack.EMPTY, whose item matches no weapon. Every set
		// branch is then skipped and every clear branch runs, so all three flags end false.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_BATTLE_AXE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.EXOFRAME_BATTLE_AXE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_BATTLE_AXE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_BATTLE_AXE.get()) {
			{
				// The variables are fetched fresh in each block, and syncPlayerVariables follows
				// every change so the other side sees the new flag value.
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.BattleAxe = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_GREATSWORD.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.EXOFRAME_GREATSWORD.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_GREATSWORD.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_GREATSWORD.get()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Greatsword = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.EXOFRAME_KNIFE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_KNIFE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Knife = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Each clear condition is the exact negation of the matching set condition above, so every
		// tick exactly one block of each pair runs. That means three writes and three syncs per
		// tick, even when no flag changes. Example: holding an iron knife leaves Knife true,
		// BattleAxe false and Greatsword false.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_BATTLE_AXE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.EXOFRAME_BATTLE_AXE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.IRON_BATTLE_AXE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_BATTLE_AXE.get()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.BattleAxe = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Clears Greatsword whenever the main hand holds none of the four greatswords, including
		// an empty hand.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_GREATSWORD.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.EXOFRAME_GREATSWORD.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.IRON_GREATSWORD.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_GREATSWORD.get()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Greatsword = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Only the main hand is checked, so a knife held only in the off hand leaves Knife false.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.EXOFRAME_KNIFE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_KNIFE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Knife = false;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
