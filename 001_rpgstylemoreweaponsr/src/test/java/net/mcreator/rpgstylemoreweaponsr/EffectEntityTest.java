/*
 * Tests the mod's effect entities by driving one shared Host. Each test gets a new player from
 * Game.host, spawns entities on the server through spawn, advances time with ticks and reads what
 * the client drew through frame. Server reads go through host.server and client reads through
 * host.client. Every spawn is synced and flushed, so the client's copy already exists when a frame
 * is drawn or the client level is searched by id. Host.takeRecords hands back the recorded output,
 * and tests call it first to discard records from earlier steps.
 */
package net.mcreator.rpgstylemoreweaponsr;

import static net.mcreator.rpgstylemoreweaponsr.Game.data;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.rpgstylemoreweaponsr.entity.PPEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.SecondBerserkAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.WarAxeVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModEntities;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import standin.Host;

/**
 * The effect entities: spawned as the abilities spawn them, they run their spawn procedures; a
 * synced animation reaches both sides; the second berserk effect answers a right-click; each type is
 * drawn by its renderer with its model's resources.
 */
class EffectEntityTest {
	/**
	 * Reassigned before each test. Game.host hands back the same started host each time, with a
	 * new player and its records already taken.
	 */
	Host host;

	@BeforeEach
	void newPlayer() {
		host = Game.host();
	}

	/** As the abilities spawn their effects, then synced as the console's commands sync after them. */
	private <T extends Entity> T spawn(EntityType<T> type, int x, int z) {
		// Uses type.spawn with the MOB_SUMMONED reason, the way the abilities spawn their effects,
		// at height 64 above the given x and z. The renderer test below uses create and
		// addFreshEntity instead.
		T entity = host.server(() -> type.spawn(host.level(), new BlockPos(x, 64, z), MobSpawnType.MOB_SUMMONED));
		// The sync only queues the entity's state for the client; the flush that follows delivers
		// it, so the client level holds the entity by the time this returns.
		host.server(host::syncClient);
		host.flush();
		// Returns the server instance; tests find the client's copy by its id.
		return entity;
	}

	/**
	 * One host.tick per game tick; the lifetimes asserted below are counts of these calls.
	 */
	private void ticks(int n) {
		for (int i = 0; i < n; i++)
			host.tick();
	}

	private String frame() {
		// Renders one client frame. The joined result also holds any records left from earlier
		// steps, so tests that compare it exactly must take those records first.
		host.client(host::renderFrame);
		return String.join("\n", Host.takeRecords());
	}

	@Test
	void ppIsImmuneAtOnceShowsItsTextureAfterFourTicksAndIsGoneAfterEleven() {
		// Timeline asserted below: immune at once, blank texture before any tick, the pp texture
		// after 4 ticks, still alive after 10 ticks and gone on both sides at the 11th.
		PPEntity pp = spawn(RpgStyleMoreWeaponsRModEntities.PP.get(), 2, 2);
		assertTrue(host.server(() -> data(pp).Immunnity));
		assertTrue(frame().contains("texture rpg_style_more_weapons_r:textures/entities/blank.png"));
		ticks(4);
		assertTrue(frame().contains("texture rpg_style_more_weapons_r:textures/entities/pp.png"));
		// 4 + 6 = 10 ticks so far.
		ticks(6);
		assertTrue(pp.isAlive());
		host.tick();
		// A null from both the server level and the client level shows the removal was also passed
		// to the client.
		assertNull(host.server(() -> host.level().getEntity(pp.getId())));
		assertNull(host.client(() -> host.clientLevel().getEntity(pp.getId())));
	}

	/** The two spawn procedures mended from 002: the berserk effect hides for 15 ticks; each leaves after its own time. */
	@Test
	void theSecondBerserkAndSecondGreatswordEffectsAreImmuneAndLeaveAfterTheirTimes() {
		// Both are spawned before any tick, so their lifetimes count from the same start.
		SecondBerserkAbilityVFXEntity berserk = spawn(RpgStyleMoreWeaponsRModEntities.SECOND_BERSERK_ABILITY_VFX.get(), 2, 2);
		Entity greatsword = spawn(RpgStyleMoreWeaponsRModEntities.SECOND_GREATSWORD_ABILITY.get(), 4, 4);
		assertTrue(host.server(() -> data(berserk).Immunnity && data(greatsword).Immunnity));
		// Compares the exact effect list string, which pins the effect, its strength and its
		// 15-tick duration at the moment of spawning.
		assertEquals("[minecraft:invisibility x 2, Duration: 15]", host.server(() -> berserk.getActiveEffects().toString()));
		ticks(199);
		assertTrue(berserk.isAlive());
		host.tick();
		// Removed on the 200th tick.
		assertFalse(berserk.isAlive());
		ticks(99);
		assertTrue(greatsword.isAlive());
		host.tick();
		// 200 + 99 = 299 ticks alive, removed on the 300th.
		assertFalse(greatsword.isAlive());
	}

	@Test
	void anAnimationSetOnTheServerIsPlayedOnBothSides() {
		WarAxeVFXEntity axe = spawn(RpgStyleMoreWeaponsRModEntities.WAR_AXE_VFX.get(), 2, 2);
		// Set on the server thread; the tick below is what carries it to the client.
		host.server(() -> axe.setAnimation("slam"));
		host.tick();
		assertEquals("slam", host.server(() -> axe.animationprocedure));
		// After the tick, the server still holds slam in animationprocedure, while
		// getSyncedAnimation already reads undefined; the client's copy still received slam.
		assertEquals("undefined", host.server(axe::getSyncedAnimation));
		assertEquals("slam", host.client(() -> ((WarAxeVFXEntity) host.clientLevel().getEntity(axe.getId())).animationprocedure));
		assertTrue(frame().endsWith(" playing procedure=slam"));
		// A further tick must not clear the server's value.
		host.tick();
		assertEquals("slam", host.server(() -> axe.animationprocedure));
	}

	private void grantBerserkClass() {
		host.server(() -> {
			// Looks the advancement up by id and awards each remaining criterion, which completes
			// it. WeaponAbilityTest does the same through the console's grant command.
			AdvancementHolder adv = host.server().getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"));
			host.player().getAdvancements().getOrStartProgress(adv).getRemainingCriteria().forEach(c -> host.player().getAdvancements().award(adv, c));
		});
	}

	/** The item in the main hand, and a tick for the player's weapon flags to follow it. */
	private void hold(ItemStack stack) {
		host.server(() -> host.player().setItemInHand(InteractionHand.MAIN_HAND, stack));
		host.tick();
	}

	/** As the console's useon: the client's copy is clicked, then the server's. */
	private void rightClick(Entity target) {
		host.client(() -> host.clientLevel().getEntity(target.getId()).interact(host.clientPlayer(), InteractionHand.MAIN_HAND));
		// Each side's click is flushed before the next step, so the server's interact runs after
		// anything the client's click sent.
		host.flush();
		host.server(() -> target.interact(host.player(), InteractionHand.MAIN_HAND));
		host.flush();
	}

	@Test
	void rightClickingTheSecondBerserkEffectGivesTheBerserkerItsBoosts() {
		// Order matters: the class and the axe must be in place before the click. The tick inside
		// hold lets the weapon flags catch up.
		grantBerserkClass();
		hold(new ItemStack(RpgStyleMoreWeaponsRModItems.IRON_BATTLE_AXE.get()));
		SecondBerserkAbilityVFXEntity effect = spawn(RpgStyleMoreWeaponsRModEntities.SECOND_BERSERK_ABILITY_VFX.get(), 1, 1);
		// Discards the records from the grant, the hold and the spawn, so the list read after the
		// click holds only the click's output.
		Host.takeRecords();
		rightClick(effect);
		// Strength, resistance and speed, each for 240 ticks.
		assertEquals("[minecraft:strength x 2, Duration: 240, minecraft:resistance x 1, Duration: 240, minecraft:speed x 1, Duration: 240]",
				host.server(() -> host.player().getActiveEffects().toString()));
		assertFalse(effect.isAlive());
		List<String> records = Host.takeRecords();
		// The effect spawned at block (1, 1) puts its particles at the block's centre, (1.50,
		// 64.00, 1.50).
		assertTrue(records.contains("server particles minecraft:flame x120 at (1.50, 64.00, 1.50)"), records.toString());
		assertTrue(records.contains("server sound rpg_style_more_weapons_r:firewhoosh NEUTRAL at 1 64 1 volume 1.0 pitch 1.0"), records.toString());
	}

	@Test
	void theSecondBerserkEffectIgnoresAClickWithoutTheClassOrTheAxeOrWhileAnAbilityRuns() {
		// Three refusals in turn: the axe without the class, the class with an empty hand, then
		// both while AbilityUse is set. The effect must survive each one.
		SecondBerserkAbilityVFXEntity effect = spawn(RpgStyleMoreWeaponsRModEntities.SECOND_BERSERK_ABILITY_VFX.get(), 1, 1);
		hold(new ItemStack(RpgStyleMoreWeaponsRModItems.IRON_BATTLE_AXE.get()));
		rightClick(effect);
		assertTrue(effect.isAlive());
		grantBerserkClass();
		hold(ItemStack.EMPTY);
		rightClick(effect);
		assertTrue(effect.isAlive());
		hold(new ItemStack(RpgStyleMoreWeaponsRModItems.IRON_BATTLE_AXE.get()));
		host.server(() -> data(host.player()).AbilityUse = true);
		rightClick(effect);
		assertTrue(effect.isAlive());
		assertTrue(host.server(() -> host.player().getActiveEffects().isEmpty()));
	}

	@Test
	void eachEffectTypeIsDrawnByItsRendererWithItsModelsResources() {
		// Maps each registered entity id to its model name. The two don't follow from each other
		// (first_knife_ability_vfx draws firstknifeattackvfx), so both are listed. The
		// LinkedHashMap keeps the checks in this order.
		Map<String, String> geo = new LinkedHashMap<>();
		geo.put("war_axe_vfx", "waraxevfx");
		geo.put("first_axe_attack_vfx", "firstaxeattackvfx");
		geo.put("first_knife_ability_vfx", "firstknifeattackvfx");
		geo.put("second_berserk_ability_vfx", "secondaxevfx");
		geo.put("first_gtreatsword_ability", "firstgreatswordability");
		geo.put("second_greatsword_ability", "secondgreatswordability");
		geo.put("berserk_armor_ability_vfx", "berserkarmorability");
		geo.put("paladin_armor_ability_vfx", "armorpaladinability");
		geo.put("assassin_armor_ability_vfx", "assassinarmorabilityvfx");
		geo.put("second_knife_ability", "secondknifeability");
		geo.put("pp", "pp");
		geo.forEach((id, name) -> {
			EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, id));
			// Created and added directly rather than through spawn.
			Entity entity = host.server(() -> type.create(host.level()));
			host.server(() -> host.level().addFreshEntity(entity));
			host.server(host::syncClient);
			host.flush();
			String ns = RpgStyleMoreWeaponsRMod.MODID + ":";
			// An exact match of the whole frame means this entity was the only one drawn and
			// nothing else was recorded since the last take.
			assertEquals("client draws " + ns + id + "#" + entity.getId() + " geo " + ns + "geo/" + name + ".geo.json texture " + ns + "textures/entities/" + name + ".png animations " + ns
					+ "animations/" + name + ".animation.json", frame());
			// Discarded and synced, so the next entry's frame draws only its own entity.
			host.server(entity::discard);
			host.server(host::syncClient);
			host.flush();
		});
	}
}
