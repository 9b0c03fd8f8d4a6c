/*
 * Each time a player finishes a tick, this reads the item in the player's main hand and sets three
 * per-player flags (BattleAxe, Greatsword, Knife). A flag is true when the item is the diamond,
 * iron or netherite version of that weapon, and false otherwise. Each write goes through the
 * PLAYER_VARIABLES attachment and is followed by syncPlayerVariables, so other code reading these
 * flags sees the current held-weapon category.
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

@EventBusSubscriber
public class WeaponTypeCheckProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event object; it runs the same checks.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event argument is never read, so both overloads behave the same.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not LivingEntity are treated as holding ItemStack.EMPTY, which matches
		// no weapon, so every flag ends false for them. Example: holding an iron battle axe sets
		// BattleAxe true here, and the Greatsword and Knife flags are then cleared below.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_BATTLE_AXE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_BATTLE_AXE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_BATTLE_AXE.get()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// The change is synced right after the write so the flag does not stay stale
				// outside this object.
				_vars.BattleAxe = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Same three-tier test as the battle axe, for greatswords.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_GREATSWORD.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_GREATSWORD.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_GREATSWORD.get()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Greatsword = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Same three-tier test, for knives.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_KNIFE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Knife = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// This is the exact negation of the battle-axe test, so exactly one of the two blocks runs
		// for each flag on every call. Each call therefore writes and syncs each flag once, three
		// syncs in total.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_BATTLE_AXE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.IRON_BATTLE_AXE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_BATTLE_AXE.get()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.BattleAxe = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Clears Greatsword whenever the held item is none of the three greatswords.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_GREATSWORD.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.IRON_GREATSWORD.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_GREATSWORD.get()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Greatsword = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Clears Knife whenever the held item is none of the three knives.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_KNIFE.get()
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
