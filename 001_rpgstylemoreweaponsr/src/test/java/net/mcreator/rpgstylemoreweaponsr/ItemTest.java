/*
 * Tests the mod's items through Game.run console commands and through direct reads of the server
 * player's PlayerVariables. It covers the creative tab listing, tooltips with and without shift,
 * and the tick handlers that set the weapon and armor flags and the attack speed base value. Each
 * test starts from a new player given by Game.host.
 */
package net.mcreator.rpgstylemoreweaponsr;

import static net.mcreator.rpgstylemoreweaponsr.Game.data;
import static net.mcreator.rpgstylemoreweaponsr.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables.PlayerVariables;
import net.mcreator.rpgstylemoreweaponsr.procedures.AttackSpeedProcedure;
import net.minecraft.world.entity.ai.attributes.Attributes;
import standin.Host;

/**
 * The mod's items: the creative tab, the tooltips, and the per-tick checks of the held weapon and
 * the worn armor.
 */
class ItemTest {
	Host host;

	@BeforeEach
	void newPlayer() {
		host = Game.host();
	}

	/**
	 * Returns the server's PlayerVariables object; callers read its fields after the server call
	 * returns.
	 */
	private PlayerVariables serverData() {
		return host.server(() -> data(host.player()));
	}

	private double attackSpeedBase() {
		// Reads the base value, which the attack speed procedure sets, so modifiers on the
		// attribute don't change the result.
		return host.server(() -> host.player().getAttribute(Attributes.ATTACK_SPEED).getBaseValue());
	}

	@Test
	void theTabListsTheItemsInTheirOrder() {
		// 14 weapons and scrolls, then 3 sets × 3 tiers × 4 pieces = 36 armor pieces, then 5
		// fabrics: 55 names in all.
		String order = "class_choose_scroll class_remove_scroll iron_battle_axe diamond_battle_axe netherite_battle_axe exoframe_battle_axe iron_greatsword diamond_greatsword "
				+ "netherite_greatsword exoframe_greatsword iron_knife diamond_knife netherite_knife exoframe_knife";
		for (String set : new String[]{"paladin", "assassin", "berserk"})
			for (String tier : new String[]{"iron", "diamond", "netherite"})
				for (String piece : new String[]{"helmet", "chestplate", "leggings", "boots"})
					order += " " + tier + "_" + set + "_armor_" + piece;
		order += " black_fabric red_fabric green_fabric fabric blaze_fabric";
		List<String> tab = run("tab");
		// Skips the first printed line and strips the indent and the mod namespace before
		// comparing, so only the item order is tested.
		assertEquals(List.of(order.split(" ")), tab.subList(1, tab.size()).stream().map(line -> line.trim().replace("rpg_style_more_weapons_r:", "")).toList());
	}

	@Test
	void tooltipsShowTheHintOrTheAbilitiesByShift() {
		List<String> plain = run("tooltip iron_knife");
		List<String> shift = run("tooltip iron_knife shift");
		assertEquals(4, plain.size());
		assertTrue(plain.get(1).contains("Assassin") && plain.get(3).contains("Press Shift"));
		assertEquals(5, shift.size());
		assertTrue(shift.get(3).contains("[RMB]") && shift.get(4).contains("[RMB+Sneak]"));
		// Armor has no lines of its own: only its name.
		assertEquals(List.of("item.rpg_style_more_weapons_r.iron_paladin_armor_helmet"), run("tooltip iron_paladin_armor_helmet shift"));
	}

	/**
	 * Two ticks a change: the attack speed reads the flags in the same tick event that sets them,
	 * and the two handlers' order is not fixed.
	 */
	@Test
	void theHeldWeaponSetsItsFlagAndTheAttackSpeedEachTick() {
		run("give iron_knife", "tick 2");
		assertTrue(serverData().Knife);
		// Knife 4.3, battle axe 3, and 4 once no mod weapon is held.
		assertEquals(4.3, attackSpeedBase());
		run("give netherite_battle_axe", "tick 2");
		assertTrue(serverData().BattleAxe);
		assertFalse(serverData().Knife);
		assertEquals(3, attackSpeedBase());
		run("give stick", "tick 2");
		assertFalse(serverData().BattleAxe || serverData().Greatsword || serverData().Knife);
		assertEquals(4, attackSpeedBase());
	}

	@Test
	void withSeveralWeaponFlagsTheLastCheckedOneSetsTheAttackSpeed() {
		host.server(() -> {
			data(host.player()).Knife = true;
			data(host.player()).BattleAxe = true;
			// Both flags set at once: the result is the battle axe's 3, so that flag is checked
			// after the knife's.
			AttackSpeedProcedure.execute(host.player());
		});
		assertEquals(3, attackSpeedBase());
	}

	@Test
	void aFullSetOfOneTierWithItsClassSetsTheArmorFlag() {
		// Each piece goes to its own slot. A full iron set alone isn't enough without the class
		// advancement.
		run("give iron_assassin_armor_helmet head", "give iron_assassin_armor_chestplate chest", "give iron_assassin_armor_leggings legs", "give iron_assassin_armor_boots feet", "tick");
		assertFalse(serverData().AssassinArmor, "no class advancement");
		run("grant assassin_class", "tick");
		assertTrue(serverData().AssassinArmor);
		assertFalse(serverData().PaladinArmor || serverData().BerserkArmor);
		// Changing just the helmet to another tier, or to a non-armor item, clears the flag on the
		// next tick.
		run("give diamond_assassin_armor_helmet head", "tick");
		assertFalse(serverData().AssassinArmor, "mixed tiers");
		run("give stick head", "tick");
		assertFalse(serverData().AssassinArmor, "a slot without its piece");
	}
}
