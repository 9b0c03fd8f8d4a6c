/*
 * Keeps three per-player boolean flags (PaladinArmor, BerserkArmor and AssassinArmor) in step with
 * what a player is wearing and which class advancements they have completed. A flag is true only
 * when all four armor slots hold one matching set of that family in a single tier (iron, diamond
 * or netherite) and the matching class advancement is done. The tick handler and the public
 * single-argument overload both go through the private execute. That method first runs three set
 * blocks, then three clear blocks, and each block writes one field of the player's attached
 * variables and syncs it.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import javax.annotation.Nullable;

import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * The annotation lets the event bus find the static onPlayerTick handler without manual
 * registration.
 */
@EventBusSubscriber
public class ArmorTypeCheckProcedure {
	/**
	 * Runs in the Post phase, after the player's own tick logic for that tick, so it sees the
	 * equipment as it stands at the end of the tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The event object is passed along, but execute never reads it. It only serves to match
		// the private signature.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have an entity but no event. The null event is harmless because
	 * the private execute ignores that parameter.
	 */
	public static void execute(Entity entity) {
		// Delegates with a null event, so direct calls and tick-driven calls run exactly the same
		// checks and writes.
		execute(null, entity);
	}

	/**
	 * Each flag has a set block and a clear block whose conditions are exact opposites, so exactly
	 * one of them runs. Every server-side call therefore makes three syncPlayerVariables calls, one per flag,
	 * even when nothing changed.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Guards the direct-call path. The tick handler always supplies the event's player, but
		// callers of the public overload might pass null.
		if (entity == null)
			return;
		// The flags are decided on the server and synced; the client keeps the synced values.
		if (entity.level().isClientSide())
			return;
		// Paladin set condition: any one of three tiers must be fully worn, and the class
		// advancement must also be done. Each slot read falls back to ItemStack.EMPTY for a
		// non-living entity, and EMPTY's item is air, so the comparisons fail instead of throwing.
		// Tiers cannot be mixed. For example, iron helmet, chestplate and leggings with diamond
		// boots fail the iron tier at the boots and fail the diamond and netherite tiers at the
		// helmet. Because && short-circuits, the advancement lookup runs only after a full set has
		// matched.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_HELMET.get()
				&& (entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_BOOTS.get())
				|| ((entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_HELMET.get()
						&& (entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_LEGGINGS.get()
						&& (entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_BOOTS.get())
				|| ((entity instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_HELMET.get()
						&& (entity instanceof LivingEntity _entGetArmor9 ? _entGetArmor9.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _entGetArmor10 ? _entGetArmor10.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_LEGGINGS.get()
						&& (entity instanceof LivingEntity _entGetArmor11 ? _entGetArmor11.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_BOOTS.get()))
				&& (entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel
						&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:paladin_class"))).isDone())) {
			// The attached PlayerVariables object is fetched fresh inside each block, not once at
			// the top. Each block therefore stands alone and can be moved or removed without
			// touching the others.
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			// Only this field is written here. The other two flags keep whatever value they
			// already had until their own blocks run.
			_vars.PaladinArmor = true;
			// The sync comes after the write, so the variables it sends already carry the new
			// value. It runs on every matching call, even when the flag was already true.
			_vars.syncPlayerVariables(entity);
		}
		// Berserk set condition, built like the paladin one but with berserk items and the
		// berserk_class advancement id. For example, a player in netherite berserk helmet,
		// chestplate, leggings and boots passes the third tier. If berserk_class is complete, this
		// block sets BerserkArmor; otherwise the whole condition is false and nothing happens
		// here.
		if ((((entity instanceof LivingEntity _entGetArmor12 ? _entGetArmor12.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_HELMET.get()
				&& (entity instanceof LivingEntity _entGetArmor13 ? _entGetArmor13.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() == RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _entGetArmor14 ? _entGetArmor14.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() == RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _entGetArmor15 ? _entGetArmor15.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_BOOTS.get())
				|| ((entity instanceof LivingEntity _entGetArmor16 ? _entGetArmor16.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_HELMET.get()
						&& (entity instanceof LivingEntity _entGetArmor17 ? _entGetArmor17.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _entGetArmor18 ? _entGetArmor18.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_LEGGINGS.get()
						&& (entity instanceof LivingEntity _entGetArmor19 ? _entGetArmor19.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_BOOTS.get())
				|| ((entity instanceof LivingEntity _entGetArmor20 ? _entGetArmor20.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_HELMET.get()
						&& (entity instanceof LivingEntity _entGetArmor21 ? _entGetArmor21.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _entGetArmor22 ? _entGetArmor22.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_LEGGINGS.get()
						&& (entity instanceof LivingEntity _entGetArmor23 ? _entGetArmor23.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_BOOTS.get()))
				&& (entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel
						&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone())) {
			// Same fetch as the paladin block. Because getData is read again, it would also see
			// any change the earlier blocks made to the same attachment object.
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			// Sets only the berserk flag. A player can match at most one set per tick in practice,
			// but nothing here clears the other two flags; that is left to the clear blocks
			// further down.
			_vars.BerserkArmor = true;
			// Syncs after the write, as in the other blocks, so each flag change reaches the sync
			// call in its own invocation.
			_vars.syncPlayerVariables(entity);
		}
		// Assassin set condition: the same three-tier, four-slot test with assassin items, gated
		// on the assassin_class advancement. Keep the item list identical to the assassin clear
		// block below, because the two must stay exact opposites.
		if ((((entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_HELMET.get()
				&& (entity instanceof LivingEntity _entGetArmor25 ? _entGetArmor25.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() == RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _entGetArmor26 ? _entGetArmor26.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() == RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _entGetArmor27 ? _entGetArmor27.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() == RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_BOOTS.get())
				|| ((entity instanceof LivingEntity _entGetArmor28 ? _entGetArmor28.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_HELMET.get()
						&& (entity instanceof LivingEntity _entGetArmor29 ? _entGetArmor29.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _entGetArmor30 ? _entGetArmor30.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_LEGGINGS.get()
						&& (entity instanceof LivingEntity _entGetArmor31 ? _entGetArmor31.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_BOOTS.get())
				|| ((entity instanceof LivingEntity _entGetArmor32 ? _entGetArmor32.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_HELMET.get()
						&& (entity instanceof LivingEntity _entGetArmor33 ? _entGetArmor33.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _entGetArmor34 ? _entGetArmor34.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_LEGGINGS.get()
						&& (entity instanceof LivingEntity _entGetArmor35 ? _entGetArmor35.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_BOOTS.get()))
				&& (entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel
						&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class"))).isDone())) {
			// Fresh attachment lookup, so this block does not depend on the earlier _vars locals,
			// which are scoped to their own if blocks.
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			// Set only when a full assassin tier is worn and the advancement test passes.
			_vars.AssassinArmor = true;
			// Syncs immediately after the assignment, matching the pattern of every other block in
			// this method.
			_vars.syncPlayerVariables(entity);
		}
		// This is the De Morgan negation of the paladin set condition. Three tiers, each failing
		// if any one of its four slots differs, or the advancement test fails. If a tier is added
		// or an item changed in one condition but not the other, a flag could be both set and
		// cleared in one call, or left stale. For a server-side entity that is not a ServerPlayer, the
		// negated advancement test is always true, so this block always runs.
		if ((((entity instanceof LivingEntity _entGetArmor36 ? _entGetArmor36.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_HELMET.get()
				|| (entity instanceof LivingEntity _entGetArmor37 ? _entGetArmor37.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _entGetArmor38 ? _entGetArmor38.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_LEGGINGS.get()
				|| (entity instanceof LivingEntity _entGetArmor39 ? _entGetArmor39.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_BOOTS.get())
				&& ((entity instanceof LivingEntity _entGetArmor40 ? _entGetArmor40.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_HELMET.get()
						|| (entity instanceof LivingEntity _entGetArmor41 ? _entGetArmor41.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_CHESTPLATE.get()
						|| (entity instanceof LivingEntity _entGetArmor42 ? _entGetArmor42.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_LEGGINGS.get()
						|| (entity instanceof LivingEntity _entGetArmor43 ? _entGetArmor43.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_BOOTS.get())
				&& ((entity instanceof LivingEntity _entGetArmor44 ? _entGetArmor44.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_HELMET.get()
						|| (entity instanceof LivingEntity _entGetArmor45 ? _entGetArmor45.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_CHESTPLATE.get()
						|| (entity instanceof LivingEntity _entGetArmor46 ? _entGetArmor46.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_LEGGINGS.get()
						|| (entity instanceof LivingEntity _entGetArmor47 ? _entGetArmor47.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_BOOTS.get()))
				|| !(entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel
						&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:paladin_class"))).isDone())) {
			// Reached when no paladin tier is fully worn or the paladin advancement is not done.
			// For example, a full diamond paladin set with the advancement incomplete makes the
			// armor part false but the negated advancement test true, so the flag is cleared.
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			// Clearing happens after all three set blocks. For a given flag this order does not
			// change the outcome, since its set and clear conditions never both hold in one call.
			_vars.PaladinArmor = false;
			// This sync also runs when the flag was already false, so for a player without a
			// paladin set it happens on every server-side call.
			_vars.syncPlayerVariables(entity);
		}
		// Negation of the berserk set condition, by De Morgan's laws. Each tier group becomes an
		// OR of != tests, the three groups are joined by AND, and the negated advancement test is
		// ORed on. For example, iron berserk helmet with bare legs fails the iron tier at LEGS and
		// the other two tiers at HEAD, so the armor part is true and the flag is cleared.
		if ((((entity instanceof LivingEntity _entGetArmor48 ? _entGetArmor48.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_HELMET.get()
				|| (entity instanceof LivingEntity _entGetArmor49 ? _entGetArmor49.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _entGetArmor50 ? _entGetArmor50.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_LEGGINGS.get()
				|| (entity instanceof LivingEntity _entGetArmor51 ? _entGetArmor51.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_BOOTS.get())
				&& ((entity instanceof LivingEntity _entGetArmor52 ? _entGetArmor52.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_HELMET.get()
						|| (entity instanceof LivingEntity _entGetArmor53 ? _entGetArmor53.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_CHESTPLATE.get()
						|| (entity instanceof LivingEntity _entGetArmor54 ? _entGetArmor54.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_LEGGINGS.get()
						|| (entity instanceof LivingEntity _entGetArmor55 ? _entGetArmor55.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_BOOTS.get())
				&& ((entity instanceof LivingEntity _entGetArmor56 ? _entGetArmor56.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_HELMET.get()
						|| (entity instanceof LivingEntity _entGetArmor57 ? _entGetArmor57.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_CHESTPLATE.get()
						|| (entity instanceof LivingEntity _entGetArmor58 ? _entGetArmor58.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_LEGGINGS.get()
						|| (entity instanceof LivingEntity _entGetArmor59 ? _entGetArmor59.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_BOOTS.get()))
				|| !(entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel
						&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone())) {
			// Same independent lookup of the attached variables as in every other block.
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			// Resets only the berserk flag. The paladin and assassin flags are decided by their
			// own clear blocks.
			_vars.BerserkArmor = false;
			// Syncs after the reset, so a player who takes off one piece has the false value
			// pushed on the same call.
			_vars.syncPlayerVariables(entity);
		}
		// Negation of the assassin set condition, using the same three tiers and the
		// assassin_class id. An empty slot compares as air, so any missing piece makes its tier
		// group true. For example, wearing nothing at all clears AssassinArmor on every call.
		if ((((entity instanceof LivingEntity _entGetArmor60 ? _entGetArmor60.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() != RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_HELMET.get()
				|| (entity instanceof LivingEntity _entGetArmor61 ? _entGetArmor61.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _entGetArmor62 ? _entGetArmor62.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_LEGGINGS.get()
				|| (entity instanceof LivingEntity _entGetArmor63 ? _entGetArmor63.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_BOOTS.get())
				&& ((entity instanceof LivingEntity _entGetArmor64 ? _entGetArmor64.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_HELMET.get()
						|| (entity instanceof LivingEntity _entGetArmor65 ? _entGetArmor65.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_CHESTPLATE.get()
						|| (entity instanceof LivingEntity _entGetArmor66 ? _entGetArmor66.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_LEGGINGS.get()
						|| (entity instanceof LivingEntity _entGetArmor67 ? _entGetArmor67.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_BOOTS.get())
				&& ((entity instanceof LivingEntity _entGetArmor68 ? _entGetArmor68.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
						.getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_HELMET.get()
						|| (entity instanceof LivingEntity _entGetArmor69 ? _entGetArmor69.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_CHESTPLATE.get()
						|| (entity instanceof LivingEntity _entGetArmor70 ? _entGetArmor70.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_LEGGINGS.get()
						|| (entity instanceof LivingEntity _entGetArmor71 ? _entGetArmor71.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getItem() != RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_BOOTS.get()))
				|| !(entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel
						&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class"))).isDone())) {
			// Last block in the method. After it runs, all three flags have been rewritten on this
			// call, each either set or cleared.
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			// Clears the assassin flag. It can only be true again after a later call where the
			// full assassin condition holds.
			_vars.AssassinArmor = false;
			// Final sync of the call. It brings the total to three syncs per server-side
			// execution, one per flag.
			_vars.syncPlayerVariables(entity);
		}
	}
}
