/*
 * Checks what the host's client start registered, comparing each registry's ids in the mod's
 * namespace with those given a renderer, screen or provider, plus the model layers, key mappings
 * and gui layers. It then follows one sneaking knife strike until the client's particle provider
 * makes the poison.
 */
package net.mcreator.rpgstylemoreweaponsr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import standin.Host;

/**
 * The client's registration as the host starts it: every layer definition, entity renderer, menu
 * screen, particle provider, key mapping and gui layer; and the knives' poison particle made on the
 * client by its provider.
 */
class ClientRegistrationTest {
	Host host;

	@BeforeEach
	void newPlayer() {
		host = Game.host();
	}

	/**
	 * Maps objects to registry ids, keeps only the mod's namespace and returns the paths, so
	 * vanilla entries in the same map are ignored.
	 */
	private static <T> Set<String> ids(Registry<T> registry, Set<T> registered) {
		return registered.stream().map(registry::getKey).filter(id -> id.getNamespace().equals(RpgStyleMoreWeaponsRMod.MODID)).map(ResourceLocation::getPath).collect(Collectors.toSet());
	}

	private static <T> Set<String> ids(Registry<T> registry) {
		// Every entry of the registry, filtered the same way.
		return ids(registry, registry.keySet().stream().map(registry::get).collect(Collectors.toSet()));
	}

	@Test
	void theClientStartsWithEveryLayerRendererScreenParticleKeyAndGuiLayerRegistered() {
		// The client's model roots must be exactly these twelve layers, one per class and piece;
		// any extra or missing layer fails.
		assertEquals(Stream.of("npah", "npab", "npal", "npaboo", "naah", "naab", "naal", "naaboo", "nbah", "nbab", "nbal", "nbaboo").map(m -> RpgStyleMoreWeaponsRMod.MODID + ":model_" + m + "#main")
				.collect(Collectors.toSet()), Minecraft.getInstance().getEntityModels().roots().keySet().stream().map(Object::toString).collect(Collectors.toSet()));
		// Eleven mod entity types are expected.
		assertEquals(11, ids(BuiltInRegistries.ENTITY_TYPE).size());
		// Set equality: every mod entity type has a renderer, and every renderer is for a
		// registered one.
		assertEquals(ids(BuiltInRegistries.ENTITY_TYPE), ids(BuiltInRegistries.ENTITY_TYPE, host.renderers.keySet()));
		assertEquals(4, ids(BuiltInRegistries.MENU).size());
		// Each of the four mod menus has a screen registered.
		assertEquals(ids(BuiltInRegistries.MENU), ids(BuiltInRegistries.MENU, MenuScreens.SCREENS.keySet()));
		// Only one mod particle type has a provider, with its path spelled as registered.
		assertEquals(Set.of("poision"), ids(BuiltInRegistries.PARTICLE_TYPE, host.particleProviders.keySet()));
		// Exactly one key mapping, compared by name.
		assertEquals(List.of("key.rpg_style_more_weapons_r.armor_ability"), host.keyMappings.stream().map(KeyMapping::getName).toList());
		// The three ability counters are the gui layers, compared by path only.
		assertEquals(Set.of("paladin_armor_ability_counter", "assassin_armor_ability_counter", "berserk_armor_ability_counter"),
				host.guiLayers.keySet().stream().map(ResourceLocation::getPath).collect(Collectors.toSet()));
	}

	/** A sneaking assassin's strike with two iron knives, used as the console's use runs it, sends the poison 22 ticks later. */
	@Test
	void theKnivesPoisonIsMadeOnTheClientByItsProvider() {
		// Awards every remaining assassin criterion, puts knives in both hands, sets sneaking and
		// syncs, all on the server.
		host.server(() -> {
			AdvancementHolder adv = host.server().getAdvancements().get(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "assassin_class"));
			host.player().getAdvancements().getOrStartProgress(adv).getRemainingCriteria().forEach(c -> host.player().getAdvancements().award(adv, c));
			for (InteractionHand hand : InteractionHand.values())
				host.player().setItemInHand(hand, new ItemStack(RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get()));
			host.player().setShiftKeyDown(true);
			host.syncClient();
		});
		host.flush();
		// The client's use runs first, and a flush sends its effects before the server's use.
		host.client(() -> host.clientPlayer().getMainHandItem().use(host.clientLevel(), host.clientPlayer(), InteractionHand.MAIN_HAND));
		host.flush();
		host.server(() -> host.player().getMainHandItem().use(host.level(), host.player(), InteractionHand.MAIN_HAND));
		// Ticks through the 22-tick delay so the poison has been sent when the records are read.
		for (int i = 0; i < 22; i++)
			host.tick();
		assertTrue(Host.takeRecords().contains("client particles rpg_style_more_weapons_r:poision x40 made by PoisionParticleProvider"));
		// The client holds exactly the 40 particles the provider made.
		assertEquals(40, host.client(() -> host.particles().size()));
	}
}
