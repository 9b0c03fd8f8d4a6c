/*
 * Keeps three per-player capability flags, PaladinArmor, BerserkArmor and AssassinArmor, in step
 * with what a player is wearing and which class advancements the player has. At the end of each
 * server-side player tick, execute tests each class on two points: whether all four armor slots
 * hold one complete iron, diamond or netherite set of that class, and whether the player has that
 * class's advancement. A class that passes gets its flag set to true; otherwise the flag is set to
 * false, and each write is followed by syncPlayerVariables. The three set blocks run before the
 * three clear blocks, but each clear condition is the exact negation of its set condition, so
 * every call writes each of the three flags exactly once. This class holds no state of its own;
 * the flags live in the capability attached to the entity.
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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArmorTypeCheckProcedure {
	/**
	 * Forge fires PlayerTickEvent on both logical sides. Only the server side is handled, since on
	 * the client the player is never a ServerPlayer and every class advancement test there would be
	 * false.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase. Accepting only END runs the
		// checks once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END && event.side.isServer()) {
			Entity entity = event.player;
			// The event is passed through to the private overload, which only uses the entity.
			execute(event, entity);
		}
	}

	/**
	 * Entry point for code that has an entity but no event; it runs the same checks with a null
	 * event. The entity need not be a player. A non-player fails the ServerPlayer test for every
	 * class, so all three flags are written false if the entity carries the capability.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Evaluates the three classes independently, and for each one exactly one of its two blocks
	 * runs. Example: a server player with the berserk_class advancement in full diamond berserk
	 * armor gets BerserkArmor true. The paladin and assassin set tests fail on the helmet slot, so
	 * both of those flags are cleared in the same call.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity writes nothing. Past this point the entity is dereferenced by
		// getCapability.
		if (entity == null)
			return;
		// A class armor flag is set while a full iron, diamond or netherite set is worn and the class advancement is done
		if ((((((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_HELMET.get())
				&& (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_CHESTPLATE.get())
				&& (((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_LEGGINGS.get())
				&& (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_BOOTS.get()))
				|| ((((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_HELMET.get())
						&& (((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_CHESTPLATE.get())
						&& (((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_LEGGINGS.get())
						&& (((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_BOOTS.get()))
				|| ((((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_HELMET.get())
						&& (((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_CHESTPLATE.get())
						&& (((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_LEGGINGS.get())
						&& (((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_BOOTS.get())))
				&& (entity instanceof ServerPlayer _player
						&& _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_()
								.m_135996_(_player.f_8924_.m_129889_()
										.m_136041_(new ResourceLocation("rpg_style_more_weapons_r:paladin_class")))
								.m_8193_())) {
			// Reached only when all four slots match one tier of paladin armor and the
			// paladin_class advancement test passes. Tiers cannot be mixed: an iron helmet with a
			// diamond chestplate, leggings and boots fails all three groups. The value is held in
			// a local because the lambda below may only capture effectively final variables.
			boolean sync = true;
			// ifPresent runs the write only when the entity carries the player variables
			// capability. An entity without it is left untouched and nothing is synced. The null
			// argument is the side passed to getCapability.
			entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// True is written on every passing tick, not only when the value changes, so
				// syncPlayerVariables also runs every tick while the set and advancement hold.
				capability.PaladinArmor = sync;
				// syncPlayerVariables is called after the field is written, so it sees the new
				// value.
				capability.syncPlayerVariables(entity);
			});
		}
		// Same structure as the paladin check, but against the berserk armor items and the
		// berserk_class advancement. A player in full berserk armor without that advancement fails
		// here and is handled by the berserk clear block further down.
		if ((((((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_HELMET.get())
				&& (((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_CHESTPLATE.get())
				&& (((entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_LEGGINGS.get())
				&& (((entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_BOOTS.get()))
				|| ((((entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_HELMET.get())
						&& (((entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_CHESTPLATE.get())
						&& (((entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_LEGGINGS.get())
						&& (((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_BOOTS.get()))
				|| ((((entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_HELMET.get())
						&& (((entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_CHESTPLATE.get())
						&& (((entity instanceof LivingEntity _livEnt26 ? _livEnt26.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_LEGGINGS.get())
						&& (((entity instanceof LivingEntity _livEnt27 ? _livEnt27.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_BOOTS.get())))
				&& (entity instanceof ServerPlayer _player
						&& _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_()
								.m_135996_(_player.f_8924_.m_129889_()
										.m_136041_(new ResourceLocation("rpg_style_more_weapons_r:berserk_class")))
								.m_8193_())) {
			// The advancement part of the test needs a ServerPlayer whose m_9236_() is a
			// ServerLevel, so no other kind of entity reaches this line.
			boolean sync = true;
			// Same capability guard as the paladin block: without the capability, BerserkArmor is
			// neither written nor synced.
			entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BerserkArmor = sync;
				capability.syncPlayerVariables(entity);
			});
		}
		// Assassin check, built the same way from the assassin armor items and the assassin_class
		// advancement.
		if ((((((entity instanceof LivingEntity _livEnt32 ? _livEnt32.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_HELMET.get())
				&& (((entity instanceof LivingEntity _livEnt33 ? _livEnt33.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_CHESTPLATE.get())
				&& (((entity instanceof LivingEntity _livEnt34 ? _livEnt34.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_LEGGINGS.get())
				&& (((entity instanceof LivingEntity _livEnt35 ? _livEnt35.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_BOOTS.get()))
				|| ((((entity instanceof LivingEntity _livEnt36 ? _livEnt36.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_HELMET.get())
						&& (((entity instanceof LivingEntity _livEnt37 ? _livEnt37.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_CHESTPLATE.get())
						&& (((entity instanceof LivingEntity _livEnt38 ? _livEnt38.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_LEGGINGS.get())
						&& (((entity instanceof LivingEntity _livEnt39 ? _livEnt39.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_BOOTS.get()))
				|| ((((entity instanceof LivingEntity _livEnt40 ? _livEnt40.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_HELMET.get())
						&& (((entity instanceof LivingEntity _livEnt41 ? _livEnt41.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_CHESTPLATE.get())
						&& (((entity instanceof LivingEntity _livEnt42 ? _livEnt42.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_LEGGINGS.get())
						&& (((entity instanceof LivingEntity _livEnt43 ? _livEnt43.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_BOOTS.get())))
				&& (entity instanceof ServerPlayer _player
						&& _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_()
								.m_135996_(_player.f_8924_.m_129889_()
										.m_136041_(new ResourceLocation("rpg_style_more_weapons_r:assassin_class")))
								.m_8193_())) {
			// Reached only for a complete assassin set of a single tier plus the assassin_class
			// advancement.
			boolean sync = true;
			// As in the other set blocks, the write and sync repeat every tick while the condition
			// holds.
			entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AssassinArmor = sync;
				capability.syncPlayerVariables(entity);
			});
		}
		// The flag is cleared when no full set is worn or the class advancement is missing
		if (((((entity instanceof LivingEntity _livEnt48 ? _livEnt48.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_HELMET.get())
				|| (((entity instanceof LivingEntity _livEnt49 ? _livEnt49.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_CHESTPLATE.get())
				|| (((entity instanceof LivingEntity _livEnt50 ? _livEnt50.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_LEGGINGS.get())
				|| (((entity instanceof LivingEntity _livEnt51 ? _livEnt51.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_BOOTS.get()))
				&& ((((entity instanceof LivingEntity _livEnt52 ? _livEnt52.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_HELMET.get())
						|| (((entity instanceof LivingEntity _livEnt53 ? _livEnt53.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_CHESTPLATE.get())
						|| (((entity instanceof LivingEntity _livEnt54 ? _livEnt54.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_LEGGINGS.get())
						|| (((entity instanceof LivingEntity _livEnt55 ? _livEnt55.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_BOOTS.get()))
				&& ((((entity instanceof LivingEntity _livEnt56 ? _livEnt56.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_HELMET.get())
						|| (((entity instanceof LivingEntity _livEnt57 ? _livEnt57.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_CHESTPLATE.get())
						|| (((entity instanceof LivingEntity _livEnt58 ? _livEnt58.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_LEGGINGS.get())
						|| (((entity instanceof LivingEntity _livEnt59 ? _livEnt59.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_BOOTS.get()))
				|| !(entity instanceof ServerPlayer _player
						&& _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_()
								.m_135996_(_player.f_8924_.m_129889_()
										.m_136041_(new ResourceLocation("rpg_style_more_weapons_r:paladin_class")))
								.m_8193_())) {
			// Clear path for PaladinArmor. The first three groups together hold when no paladin
			// tier is complete, each group failing on at least one mismatched slot. The trailing
			// negated test catches a complete set worn without the paladin_class advancement.
			// Example: full netherite paladin armor without the advancement makes the three groups
			// false but the negated test true, so false is written.
			boolean sync = false;
			// False is written and synced on every tick this condition holds, so removing one
			// paladin piece clears the flag on the next END tick.
			entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Because this runs after the paladin set block, and the two conditions are
				// complementary, it never undoes a true written earlier in the same call.
				capability.PaladinArmor = sync;
				capability.syncPlayerVariables(entity);
			});
		}
		// Clear path for BerserkArmor, the negation of the berserk set condition. Wearing one
		// berserk tier and also having paladin_class does not matter here; only the berserk items
		// and the berserk_class advancement are tested.
		if (((((entity instanceof LivingEntity _livEnt64 ? _livEnt64.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_HELMET.get())
				|| (((entity instanceof LivingEntity _livEnt65 ? _livEnt65.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_CHESTPLATE.get())
				|| (((entity instanceof LivingEntity _livEnt66 ? _livEnt66.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_LEGGINGS.get())
				|| (((entity instanceof LivingEntity _livEnt67 ? _livEnt67.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_BOOTS.get()))
				&& ((((entity instanceof LivingEntity _livEnt68 ? _livEnt68.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_HELMET.get())
						|| (((entity instanceof LivingEntity _livEnt69 ? _livEnt69.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_CHESTPLATE.get())
						|| (((entity instanceof LivingEntity _livEnt70 ? _livEnt70.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_LEGGINGS.get())
						|| (((entity instanceof LivingEntity _livEnt71 ? _livEnt71.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_BOOTS.get()))
				&& ((((entity instanceof LivingEntity _livEnt72 ? _livEnt72.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_HELMET.get())
						|| (((entity instanceof LivingEntity _livEnt73 ? _livEnt73.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_CHESTPLATE.get())
						|| (((entity instanceof LivingEntity _livEnt74 ? _livEnt74.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_LEGGINGS.get())
						|| (((entity instanceof LivingEntity _livEnt75 ? _livEnt75.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_BOOTS.get()))
				|| !(entity instanceof ServerPlayer _player
						&& _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_()
								.m_135996_(_player.f_8924_.m_129889_()
										.m_136041_(new ResourceLocation("rpg_style_more_weapons_r:berserk_class")))
								.m_8193_())) {
			// Also reached for any entity that is not a ServerPlayer, since the negated
			// advancement test is then true.
			boolean sync = false;
			// Skipped silently if the entity has no player variables capability.
			entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BerserkArmor = sync;
				capability.syncPlayerVariables(entity);
			});
		}
		// Clear path for AssassinArmor. Each of the three groups fails only when its tier is fully
		// worn, so one mismatched slot in every tier is enough to clear the flag. Example:
		// netherite assassin boots under a full diamond assassin top leave every group true.
		if (((((entity instanceof LivingEntity _livEnt80 ? _livEnt80.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_HELMET.get())
				|| (((entity instanceof LivingEntity _livEnt81 ? _livEnt81.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_CHESTPLATE.get())
				|| (((entity instanceof LivingEntity _livEnt82 ? _livEnt82.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_LEGGINGS.get())
				|| (((entity instanceof LivingEntity _livEnt83 ? _livEnt83.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_BOOTS.get()))
				&& ((((entity instanceof LivingEntity _livEnt84 ? _livEnt84.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_HELMET.get())
						|| (((entity instanceof LivingEntity _livEnt85 ? _livEnt85.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_CHESTPLATE.get())
						|| (((entity instanceof LivingEntity _livEnt86 ? _livEnt86.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_LEGGINGS.get())
						|| (((entity instanceof LivingEntity _livEnt87 ? _livEnt87.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_BOOTS.get()))
				&& ((((entity instanceof LivingEntity _livEnt88 ? _livEnt88.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_HELMET.get())
						|| (((entity instanceof LivingEntity _livEnt89 ? _livEnt89.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_CHESTPLATE.get())
						|| (((entity instanceof LivingEntity _livEnt90 ? _livEnt90.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_LEGGINGS.get())
						|| (((entity instanceof LivingEntity _livEnt91 ? _livEnt91.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() != RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_BOOTS.get()))
				|| !(entity instanceof ServerPlayer _player
						&& _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_()
								.m_135996_(_player.f_8924_.m_129889_()
										.m_136041_(new ResourceLocation("rpg_style_more_weapons_r:assassin_class")))
								.m_8193_())) {
			// The value false is written and synced on every tick while the set or the advancement
			// is absent. Client-side ticks do not reach this check.
			boolean sync = false;
			// Same capability guard as the other blocks; the write and sync happen together or not
			// at all.
			entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// This is the last of the six writes in a call. Each call ends with the three
				// flags matching the current armor and advancements of this entity.
				capability.AssassinArmor = sync;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
