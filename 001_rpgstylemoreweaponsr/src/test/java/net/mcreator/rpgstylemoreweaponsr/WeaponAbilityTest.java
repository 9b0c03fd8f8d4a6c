/*
 * Tests each weapon's right-click ability by running console commands (give, grant, sneak, use,
 * relog) and then counting server ticks. At fixed moments it checks zombie health, effect
 * amplifiers, movement speed, the cooldown fraction, durability lost and which of the mod's
 * entities exist. The run helper fails the test on any output line starting with error or bad
 * argument, so a wrong command can't pass silently. Helpers read everything on the server thread.
 */
package net.mcreator.rpgstylemoreweaponsr;

import static net.mcreator.rpgstylemoreweaponsr.Game.data;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.AABB;
import standin.Console;
import standin.Host;

/**
 * The weapons' right-click abilities, used as the console's `use` uses them (the client's use, then
 * the server's) and played out by the host's ticks: battle axes for the berserk class, greatswords
 * for the paladin class, paired knives for the assassin class.
 */
class WeaponAbilityTest {
	Host host;
	/**
	 * Bound to the current host and rebuilt for each test.
	 */
	Console console;

	@BeforeEach
	void newPlayer() {
		host = Game.host();
		console = new Console(host);
	}

	/** The longest chain (a sneaking greatsword's) ends at 800 ticks; none may reach into the next test. */
	@AfterEach
	void letQueuedWorkRunOut() {
		ticks(800);
	}

	private void run(String... lines) {
		for (String line : lines)
			console.run(line).forEach(out -> assertFalse(out.startsWith("error") || out.startsWith("bad argument"), line + ": " + out));
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++)
			host.tick();
	}

	private LivingEntity zombieAt(double x, double z) {
		// Spawns at height 64 and finds the zombie by a box 0.2 wide around the given x and z.
		// get(0) throws if none is there.
		run("spawn zombie " + x + " 64 " + z);
		return host.server(() -> host.level().getEntitiesOfClass(Zombie.class, new AABB(x - 0.1, 64, z - 0.1, x + 0.1, 65, z + 0.1), e -> true).get(0));
	}

	private float health(LivingEntity entity) {
		return host.server(entity::getHealth);
	}

	private int amplifier(LivingEntity entity, Holder<MobEffect> effect) {
		// -1 means the effect is absent, since amplifier 0 is level I.
		return host.server(() -> entity.hasEffect(effect) ? entity.getEffect(effect).getAmplifier() : -1);
	}

	private double speed() {
		// Reads the full value, modifiers included, so the root shows up as 0 and the free walking
		// speed as 0.1.
		return host.server(() -> host.player().getAttribute(Attributes.MOVEMENT_SPEED).getValue());
	}

	private boolean abilityUse() {
		return host.server(() -> data(host.player()).AbilityUse);
	}

	private float cooldown() {
		// The fraction of the main-hand item's cooldown still left at partial tick 0: 1 right
		// after use, 0 with no cooldown. It falls linearly, which gives the cooldown lengths
		// worked out below.
		return host.server(() -> host.player().getCooldowns().getCooldownPercent(host.player().getMainHandItem().getItem(), 0));
	}

	private int wear() {
		return host.server(() -> host.player().getMainHandItem().getDamageValue());
	}

	/** The mod's entities in the level, by registry path. */
	private List<String> effectEntities() {
		return host.server(() -> host.level().getEntities().stream().map(Entity::getType).map(EntityType::getKey).filter(id -> id.getNamespace().equals(RpgStyleMoreWeaponsRMod.MODID))
				.map(id -> id.getPath()).toList());
	}

	private void nothingHappened() {
		// The state when a use is refused: no ability flag, no cooldown, no wear, the free speed
		// of 0.1 and none of the mod's entities.
		assertFalse(abilityUse());
		assertEquals(0, cooldown());
		assertEquals(0, wear());
		assertEquals(0.1, speed(), 1e-9);
		assertEquals(List.of(), effectEntities());
	}

	@Test
	void aBattleAxeRootsThePlayerForAThreeHitComboOnTheZombiesAheadAndThenLetsGo() {
		run("give diamond_battle_axe", "grant berserk_class");
		// One zombie 2 blocks ahead, one 6 ahead and one 5 behind.
		LivingEntity near = zombieAt(0, 2), wide = zombieAt(0, 6), behind = zombieAt(0, -5);
		run("use");
		assertTrue(abilityUse());
		assertEquals(1, cooldown());
		assertEquals(1, wear());
		assertEquals(0, speed());
		// While rooted, the player has resistance at amplifier 5.
		assertEquals(5, amplifier(host.player(), MobEffects.DAMAGE_RESISTANCE));
		assertEquals(List.of("first_axe_attack_vfx"), effectEntities());
		Host.takeRecords();
		ticks(14);
		// 14 ticks after use, the near zombie has taken 11 damage and carries slowness at
		// amplifier 5.
		assertEquals(20 - 11, health(near));
		assertEquals(5, amplifier(near, MobEffects.MOVEMENT_SLOWDOWN));
		assertTrue(Host.takeRecords().contains("client player plays animation rpg_style_more_weapons_r:attack_axe"));
		ticks(16);
		// By 30 ticks the hits reach the zombie 6 blocks ahead, but never the one behind.
		assertEquals(20 - 11, health(wide));
		assertEquals(20, health(behind));
		assertEquals(0, speed());
		ticks(35);
		// At 65 ticks the root is gone: speed is 0.1 and jump strength 0.42 again.
		assertEquals(0.1, speed(), 1e-9);
		assertEquals(0.42, host.server(() -> host.player().getAttribute(Attributes.JUMP_STRENGTH).getBaseValue()), 1e-9);
		ticks(15);
		assertFalse(abilityUse());
		// At 80 ticks the ability is over, and 0.6 left means 120 of a 200-tick cooldown.
		assertEquals(0.6f, cooldown(), 1e-6);
	}

	@Test
	void aSneakingGreatswordSlamsTheZombiesAheadThenPulsesBuffsOnThePlayersInItsField() {
		run("give diamond_greatsword", "grant paladin_class", "sneak on");
		LivingEntity near = zombieAt(0, 2), far = zombieAt(0, 5);
		run("use");
		assertEquals(List.of("second_greatsword_ability"), effectEntities());
		assertEquals(1, wear());
		ticks(23);
		// At 23 ticks the zombie 2 blocks ahead has taken 9.6, the one 5 blocks ahead none, and
		// the player none.
		assertEquals(20 - 9.6f, health(near), 1e-4);
		assertEquals(20, health(far));
		assertEquals(20, health(host.player()));
		ticks(17);
		// By 40 ticks the player has absorption, resistance and regeneration, each at amplifier 0.
		for (Holder<MobEffect> buff : List.of(MobEffects.ABSORPTION, MobEffects.DAMAGE_RESISTANCE, MobEffects.REGENERATION))
			assertEquals(0, amplifier(host.player(), buff));
		ticks(759);
		assertTrue(abilityUse());
		// 23 + 17 + 759 = 799 ticks: 1/800 of an 800-tick cooldown is left, and the ability still
		// runs until the next tick.
		assertEquals(1 / 800f, cooldown(), 1e-6);
		host.tick();
		assertFalse(abilityUse());
		assertEquals(0, cooldown());
	}

	@Test
	void knivesInBothHandsRootThePlayerForAFlurryOnTheZombieInFront() {
		run("give diamond_knife", "give diamond_knife offhand", "grant assassin_class");
		LivingEntity near = zombieAt(0, 1.5), far = zombieAt(0, 6);
		run("use");
		assertEquals(List.of("first_knife_ability_vfx"), effectEntities());
		// Rooted at once, with one point of wear.
		assertEquals(0, speed());
		assertEquals(1, wear());
		ticks(18);
		// four strikes of 6.1 at 2, 8, 14 and 18 ticks; the hurt cooldown lets through those at 2 and 14
		assertEquals(20 - 2 * 6.1f, health(near), 1e-4);
		assertEquals(5, amplifier(near, MobEffects.MOVEMENT_SLOWDOWN));
		assertEquals(20, health(far));
		assertEquals(0.1, speed(), 1e-9);
		assertFalse(abilityUse());
		// At 18 ticks, 0.82 left means 82 of a 100-tick cooldown.
		assertEquals(0.82f, cooldown(), 1e-6);
	}

	@Test
	void everyWeaponsUseReachesItsAbility() {
		run("grant berserk_class", "grant paladin_class", "grant assassin_class");
		for (String weapon : List.of("iron_battle_axe", "diamond_battle_axe", "netherite_battle_axe", "exoframe_battle_axe", "iron_greatsword", "diamond_greatsword",
				"netherite_greatsword", "iron_knife", "diamond_knife", "netherite_knife", "exoframe_knife")) {
			// Knives get their matching pair in the off hand; other weapons get an empty off hand.
			run("give " + weapon, "give " + (weapon.endsWith("_knife") ? weapon : "air") + " offhand", "use");
			assertEquals(1, cooldown(), weapon);
			assertEquals(1, wear(), weapon);
			assertTrue(abilityUse(), weapon);
			// 100 ticks between weapons let the previous ability end; otherwise the next use would
			// be refused, as the following test shows.
			ticks(100);
		}
	}

	/** The root is a modifier the save leaves out, so a player who leaves while rooted comes back free, with no ability running. */
	@Test
	void aPlayerWhoLeavesWhileRootedComesBackFree() {
		// Relogs straight after use, while the player is still rooted.
		run("give diamond_battle_axe", "grant berserk_class", "use", "relog");
		assertFalse(abilityUse());
		assertFalse(host.server(() -> data(host.player()).Immunnity));
		ticks(80);
		assertEquals(0.1, speed(), 1e-9);
		assertEquals(0.42, host.server(() -> host.player().getAttribute(Attributes.JUMP_STRENGTH).getValue()), 1e-9);
	}

	@Test
	void aKnifeThatBreaksOnItsStrikeStillPutsItsPairOnCooldown() {
		run("give iron_knife", "give iron_knife offhand", "grant assassin_class", "sneak on");
		// Leaves one point of durability, so the strike's wear breaks the main-hand knife.
		host.server(() -> host.player().getMainHandItem().setDamageValue(host.player().getMainHandItem().getMaxDamage() - 1));
		run("use");
		assertTrue(host.server(() -> host.player().getMainHandItem().isEmpty()));
		// The cooldown is checked by item, so it is still there after the main-hand stack is
		// empty.
		assertEquals(1, host.server(() -> host.player().getCooldowns().getCooldownPercent(RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get(), 0)));
	}

	@Test
	void withoutItsClassAdvancementAWeaponDoesNothing() {
		// The paladin class doesn't unlock the battle axe.
		run("give iron_battle_axe", "grant paladin_class", "use");
		nothingHappened();
	}

	@Test
	void whileOneAbilityRunsNoWeaponStartsAnother() {
		// The iron axe's ability is left running while the other weapons are tried.
		run("grant berserk_class", "grant paladin_class", "give iron_battle_axe", "use");
		for (String weapon : List.of("netherite_battle_axe", "iron_greatsword")) {
			run("give " + weapon, "use");
			assertEquals(0, cooldown());
			assertEquals(0, wear());
		}
		// Only the running axe ability's entities exist; the refused uses added none.
		assertEquals(List.of("first_axe_attack_vfx", "war_axe_vfx"), effectEntities());
	}

	@Test
	void sneakingWithABattleAxeSlamsOnceAheadWithoutRooting() {
		run("give iron_battle_axe", "grant berserk_class", "sneak on");
		LivingEntity near = zombieAt(0, 2);
		run("use");
		// The sneaking slam leaves the speed at 0.1.
		assertEquals(0.1, speed(), 1e-9);
		assertEquals(List.of("second_berserk_ability_vfx"), effectEntities());
		ticks(20);
		assertEquals(20 - 9, health(near));
		// 9 damage and slowness at amplifier 1 by 20 ticks.
		assertEquals(1, amplifier(near, MobEffects.MOVEMENT_SLOWDOWN));
		ticks(25);
		assertFalse(abilityUse());
		// At 45 ticks, 0.55 left means 55 of a 100-tick cooldown.
		assertEquals(0.55f, cooldown(), 1e-6);
	}

	@Test
	void sneakingWithDiamondKnivesGivesAShortSpeedBoostWithoutTheLock() {
		run("give diamond_knife", "give diamond_knife offhand", "grant assassin_class", "sneak on", "use");
		// 0.125 is the base 0.1 raised by a quarter; there is also haste at amplifier 0, and
		// AbilityUse stays unset.
		assertEquals(0.125, speed(), 1e-9);
		assertEquals(0, amplifier(host.player(), MobEffects.DIG_SPEED));
		assertFalse(abilityUse());
		ticks(80);
		assertEquals(0.1, speed(), 1e-9);
		// After 80 ticks the speed is back to 0.1, and 0.5 left means 80 of a 160-tick cooldown.
		assertEquals(0.5f, cooldown(), 1e-6);
	}

	@Test
	void sneakingWithExoframeKnivesStrikesThreeBlocksAhead() {
		run("give exoframe_knife", "give exoframe_knife offhand", "grant assassin_class", "sneak on");
		LivingEntity ahead = zombieAt(0, 3);
		run("use");
		assertEquals(List.of("second_knife_ability"), effectEntities());
		ticks(22);
		// 16.2 damage and slowness at amplifier 5 on the zombie 3 blocks ahead, within 22 ticks.
		assertEquals(20 - 16.2f, health(ahead), 1e-4);
		assertEquals(5, amplifier(ahead, MobEffects.MOVEMENT_SLOWDOWN));
	}

	@Test
	void knivesNeedTheSameKnifeInTheOffHand() {
		// First a different knife in the off hand, then an empty off hand; both are refused.
		run("grant assassin_class", "give iron_knife", "give diamond_knife offhand", "use");
		nothingHappened();
		run("give diamond_knife", "give air offhand", "use");
		nothingHappened();
	}

	@Test
	void strikesSpareTheCastersTeamAndTheImmuneButHitTeamlessAndOtherTeams() {
		run("give iron_battle_axe", "grant berserk_class", "sneak on");
		// Four zombies in a row 2 blocks ahead, all within the slam. The player is on team 2, the
		// mate on team 2, the rival on team 3, and the fourth is marked immune.
		LivingEntity mate = zombieAt(-1.5, 2), rival = zombieAt(-0.5, 2), teamless = zombieAt(0.5, 2), immune = zombieAt(1.5, 2);
		host.server(() -> {
			data(host.player()).Team = 2;
			data(mate).Team = 2;
			data(rival).Team = 3;
			data(immune).Immunnity = true;
		});
		run("use");
		ticks(20);
		assertEquals(20, health(mate));
		assertEquals(20 - 9, health(rival));
		assertEquals(20 - 9, health(teamless));
		assertEquals(20, health(immune));
		assertEquals(20, health(host.player()));
	}

	@Test
	void aDiamondBattleAxeHeldWithSomethingInTheOffHandSlowsThePlayer() {
		run("give diamond_battle_axe", "tick");
		assertNull(host.server(() -> host.player().getEffect(MobEffects.MOVEMENT_SLOWDOWN)));
		run("give iron_knife offhand", "tick");
		// Once there is an off-hand item, the next tick adds slowness at amplifier 2.
		assertEquals(2, amplifier(host.player(), MobEffects.MOVEMENT_SLOWDOWN));
	}
}
