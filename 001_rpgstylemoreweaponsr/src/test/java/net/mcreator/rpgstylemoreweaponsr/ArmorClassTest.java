package net.mcreator.rpgstylemoreweaponsr;

import static net.mcreator.rpgstylemoreweaponsr.Game.data;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables.PlayerVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import standin.Host;

/**
 * Armor classes: a full set of a held class charges its ability each tick, the ability key spends
 * 100 of a worn set's charge on its ability, and the in-game overlays show the charge.
 */
class ArmorClassTest {
	Host host;

	@BeforeEach
	void newPlayer() {
		host = Game.host();
	}

	/** As the console's give: a piece into an armor slot, synced to the client. */
	private void give(String item, EquipmentSlot slot) {
		host.server(() -> {
			host.player().setItemSlot(slot, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(host.modId, item))));
			host.syncClient();
		});
		host.flush();
	}

	private void wear(String set) {
		give(set + "_armor_helmet", EquipmentSlot.HEAD);
		give(set + "_armor_chestplate", EquipmentSlot.CHEST);
		give(set + "_armor_leggings", EquipmentSlot.LEGS);
		give(set + "_armor_boots", EquipmentSlot.FEET);
	}

	/** As the console's grant: every criterion of the class advancement. */
	private void grant(String advancement) {
		host.server(() -> {
			AdvancementHolder holder = host.server().getAdvancements().get(ResourceLocation.fromNamespaceAndPath(host.modId, advancement));
			for (String criterion : host.player().getAdvancements().getOrStartProgress(holder).getRemainingCriteria())
				host.player().getAdvancements().award(holder, criterion);
		});
	}

	/** As the console's key: the armor ability key pressed, then let go. */
	private void pressKey() {
		KeyMapping key = host.keyMappings.stream().filter(k -> k.getName().endsWith(".armor_ability")).findFirst().orElseThrow();
		host.client(() -> {
			key.click();
			key.setDown(true);
		});
		host.flush();
		host.client(() -> key.setDown(false));
		host.flush();
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++)
			host.tick();
	}

	private void setCharges(double paladin, double berserk, double assassin) {
		host.server(() -> {
			PlayerVariables vars = data(host.player());
			vars.PaladinArmorAbility = paladin;
			vars.BerserkArmorAbility = berserk;
			vars.AssassinArmorAbility = assassin;
			vars.syncPlayerVariables(host.player());
		});
		host.flush();
	}

	private PlayerVariables serverData() {
		return host.server(() -> data(host.player()));
	}

	private Zombie zombieAt(double x, double z) {
		return host.server(() -> {
			Zombie zombie = EntityType.ZOMBIE.create(host.level());
			zombie.moveTo(x, 64, z, 0, 0);
			host.level().addFreshEntity(zombie);
			return zombie;
		});
	}

	/** The counter images the overlays draw, by name. */
	private Set<String> hud() {
		return host.client(host::drawHud).stream().map(line -> line.replaceAll(".*textures/screens/(.*)\\.png.*", "$1")).collect(Collectors.toSet());
	}

	@Test
	void aFullSetOfAHeldClassChargesItsAbilityEachTick() {
		wear("iron_paladin");
		grant("paladin_class");
		ticks(4);
		assertEquals(2.0, serverData().PaladinArmorAbility);
		assertEquals(2.0, host.client(() -> data(host.clientPlayer()).PaladinArmorAbility));
	}

	@Test
	void noChargeWithoutTheClassAdvancementOrWithAPieceOfAnotherTier() {
		wear("diamond_assassin");
		ticks(2);
		assertEquals(0.0, serverData().AssassinArmorAbility);
		grant("assassin_class");
		give("iron_assassin_armor_boots", EquipmentSlot.FEET);
		ticks(2);
		assertEquals(0.0, serverData().AssassinArmorAbility);
		give("diamond_assassin_armor_boots", EquipmentSlot.FEET);
		ticks(2);
		assertEquals(1.0, serverData().AssassinArmorAbility);
	}

	@Test
	void theChargeIsCheckedAgainstTheCapBeforeItRises() {
		wear("netherite_berserk");
		grant("berserk_class");
		setCharges(0, 110.9, 0);
		ticks(1);
		assertEquals(111.4, serverData().BerserkArmorAbility, 1e-9);
		ticks(3);
		assertEquals(111.4, serverData().BerserkArmorAbility, 1e-9);
	}

	@Test
	void releasingTheKeyFiresTheWornSetsAbilityAndTakes100() {
		wear("diamond_berserk");
		grant("berserk_class");
		setCharges(105, 111, 105);
		Zombie zombie = zombieAt(2, 0);
		ticks(1);
		pressKey();
		PlayerVariables vars = serverData();
		// Only the worn set's flag is set, so the other charges stay.
		assertEquals(List.of(105.0, 11.0, 105.0), List.of(vars.PaladinArmorAbility, vars.BerserkArmorAbility, vars.AssassinArmorAbility));
		assertEquals(0.3, host.server(() -> host.player().getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()), 1e-9);
		ticks(26);
		// The diamond strike: 11 damage and slowness II on what stands within 3 blocks; the wearer is immune.
		assertEquals(9f, host.server(zombie::getHealth));
		assertEquals(1, host.server(() -> zombie.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier()));
		assertEquals(20f, host.server(() -> host.player().getHealth()));
		assertEquals(0.1, host.server(() -> host.player().getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()), 1e-9);
		ticks(4);
		assertFalse(serverData().Immunnity);
	}

	@Test
	void aChargeUnder100FiresNothing() {
		wear("iron_assassin");
		grant("assassin_class");
		setCharges(0, 0, 99);
		ticks(1);
		pressKey();
		assertEquals(99.5, serverData().AssassinArmorAbility);
		assertFalse(serverData().AbilityUse);
	}

	@Test
	void thePaladinAbilityShieldsAndHealsWhatStandsTwoBlocksAhead() {
		wear("iron_paladin");
		grant("paladin_class");
		setCharges(100, 0, 0);
		Zombie zombie = zombieAt(0, 3);
		host.server(() -> zombie.setHealth(10));
		ticks(1);
		pressKey();
		assertEquals(Set.of("paladin_armor_ability_vfx at 0.5 2.5"), host.server(() -> host.level().getEntities().stream().filter(e -> e != host.player() && e != zombie)
				.map(e -> EntityType.getKey(e.getType()).getPath() + " at " + e.getX() + " " + e.getZ()).collect(Collectors.toSet())));
		ticks(13);
		assertEquals(14f, host.server(zombie::getHealth));
		assertEquals(1, host.server(() -> zombie.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier()));
		assertEquals(1, host.server(() -> host.player().getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier()));
		ticks(17);
		assertFalse(serverData().AbilityUse);
	}

	@Test
	void theAssassinAbilityBlindsWhatIsNotOnTheWearersTeam() {
		wear("netherite_assassin");
		grant("assassin_class");
		setCharges(0, 0, 100);
		Zombie stranger = zombieAt(3, 0), teammate = zombieAt(-3, 0);
		host.server(() -> {
			data(host.player()).Team = 2;
			data(teammate).Team = 2;
		});
		ticks(1);
		pressKey();
		ticks(3);
		assertEquals(2, host.server(() -> stranger.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier()));
		assertTrue(host.server(() -> stranger.hasEffect(MobEffects.BLINDNESS) && stranger.hasEffect(MobEffects.DARKNESS)));
		assertTrue(host.server(() -> teammate.getActiveEffects().isEmpty() && host.player().getActiveEffects().isEmpty()));
		ticks(17);
		assertFalse(serverData().Immunnity);
	}

	@Test
	void theKeysLocalRunOnTheClientEndsWithTheServersResult() {
		wear("iron_berserk");
		grant("berserk_class");
		ticks(1);
		// This sync comes after the client's own tick cleared its copy of the set flag, so the
		// client's copy shows the flag too and the key's local run fires the ability there as well.
		setCharges(0, 100, 0);
		pressKey();
		// The client's own run raised its speed; no server packet has carried the speed yet.
		assertEquals(0.3, host.client(() -> host.clientPlayer().getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()), 1e-9);
		assertEquals(host.server(() -> data(host.player()).serializeNBT(null)), host.client(() -> data(host.clientPlayer()).serializeNBT(null)));
		// The server's strike and resets run before the next test's player comes.
		ticks(30);
	}

	@Test
	void theHudDrawsTheCounterForTheCharge() {
		wear("diamond_paladin");
		setCharges(35, 0, 0);
		// The berserk counter has no display condition, so it shows with no berserk set worn.
		assertEquals(Set.of("paladin_armor_ability_counter_3", "berserk_armor_ability_counter_empty"), hud());
	}

	@Test
	void aCounterShowsOnlyWithAFullSetAndNamesTheFirstRangeThatHolds() {
		wear("iron_assassin");
		give("diamond_assassin_armor_helmet", EquipmentSlot.HEAD);
		setCharges(0, 0, 105);
		assertFalse(hud().stream().anyMatch(image -> image.startsWith("assassin")));
		give("iron_assassin_armor_helmet", EquipmentSlot.HEAD);
		assertTrue(hud().contains("assassin_armor_ability_counter_full"));
		// 100 is in both the ninth range and the full one; the ninth comes first.
		setCharges(0, 0, 100);
		assertTrue(hud().contains("assassin_armor_ability_counter_9"));
	}
}
