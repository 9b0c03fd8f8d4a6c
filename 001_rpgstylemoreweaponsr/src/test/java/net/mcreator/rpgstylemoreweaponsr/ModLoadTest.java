/*
 * Starts the host once for the whole class without making a player, and checks by registry path,
 * within the mod's namespace, what the mod registered while loading. It also checks when work
 * queued with queueServerWork runs, counted in server ticks.
 */
package net.mcreator.rpgstylemoreweaponsr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import standin.Host;

/**
 * The mod loads through the stand-in loader, as NeoForge loads it, and its registers are filled.
 */
class ModLoadTest {
	static Host host;

	@BeforeAll
	static void load() {
		host = Host.start();
	}

	private static List<String> ids(Registry<?> registry) {
		// The checks below compare whole lists, so they also pin the order in which keySet yields
		// the ids.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(RpgStyleMoreWeaponsRMod.MODID)).map(ResourceLocation::getPath).toList();
	}

	@Test
	void theModsRegistersAreFilledWhenItLoads() {
		assertEquals(List.of("rockimpact", "firewhoosh", "heavyswing"), ids(BuiltInRegistries.SOUND_EVENT));
		assertEquals(List.of("poision"), ids(BuiltInRegistries.PARTICLE_TYPE));
		// Only the count is checked for items.
		assertEquals(56, ids(BuiltInRegistries.ITEM).size());
		assertEquals(List.of("war_axe_vfx", "first_axe_attack_vfx", "first_knife_ability_vfx", "second_berserk_ability_vfx", "first_gtreatsword_ability", "second_greatsword_ability",
				"berserk_armor_ability_vfx", "paladin_armor_ability_vfx", "assassin_armor_ability_vfx", "second_knife_ability", "pp"), ids(BuiltInRegistries.ENTITY_TYPE));
		assertEquals(List.of("class_choose_assassin", "class_choose_paladin", "class_choose_berserk", "team_choose"), ids(BuiltInRegistries.MENU));
		assertEquals(List.of("rpg_style_more_weapons"), ids(BuiltInRegistries.CREATIVE_MODE_TAB));
		assertEquals(List.of("player_variables"), ids(NeoForgeRegistries.ATTACHMENT_TYPES));
	}

	@Test
	void queuedWorkRunsOnTheServerAfterItsTicksAndNotFromTheClient() {
		List<String> ran = new ArrayList<>();
		host.server(() -> RpgStyleMoreWeaponsRMod.queueServerWork(3, () -> ran.add("server")));
		// Queued from the client thread with a delay of 1; it never runs, even after the four
		// ticks below.
		host.client(() -> RpgStyleMoreWeaponsRMod.queueServerWork(1, () -> ran.add("client")));
		host.tick();
		host.tick();
		assertEquals(List.of(), ran);
		// The server task's delay of 3 runs out on the third tick, and it runs once.
		host.tick();
		assertEquals(List.of("server"), ran);
		host.tick();
		assertEquals(List.of("server"), ran);
	}
}
