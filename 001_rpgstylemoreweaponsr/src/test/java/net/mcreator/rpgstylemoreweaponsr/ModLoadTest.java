package net.mcreator.rpgstylemoreweaponsr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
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
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(RpgStyleMoreWeaponsRMod.MODID)).map(ResourceLocation::getPath).toList();
	}

	@Test
	void theModsRegistersAreFilledWhenItLoads() {
		assertEquals(List.of("rockimpact", "firewhoosh", "heavyswing"), ids(BuiltInRegistries.SOUND_EVENT));
		assertEquals(List.of("poision"), ids(BuiltInRegistries.PARTICLE_TYPE));
	}

	@Test
	void queuedWorkRunsOnTheServerAfterItsTicksAndNotFromTheClient() {
		List<String> ran = new ArrayList<>();
		host.server(() -> RpgStyleMoreWeaponsRMod.queueServerWork(3, () -> ran.add("server")));
		host.client(() -> RpgStyleMoreWeaponsRMod.queueServerWork(1, () -> ran.add("client")));
		host.tick();
		host.tick();
		assertEquals(List.of(), ran);
		host.tick();
		assertEquals(List.of("server"), ran);
		host.tick();
		assertEquals(List.of("server"), ran);
	}
}
