/*
 * Puts on each class's full netherite set in turn, renders one client frame and checks the
 * recorded armor draws. There must be exactly four, one per slot, with every drawn part from the
 * expected layer and each slot's humanoid parts present.
 */
package net.mcreator.rpgstylemoreweaponsr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import standin.Host;

/**
 * Each worn netherite piece is drawn on the client with its own class's model, baked from that
 * model's layer, on the humanoid parts of its slot.
 */
class ArmorModelTest {
	Host host;

	@BeforeEach
	void newPlayer() {
		host = Game.host();
	}

	@Test
	void aWornPieceOfEachClassIsDrawnWithItsClassesModel() {
		Map<EquipmentSlot, String> pieces = Map.of(EquipmentSlot.HEAD, "helmet", EquipmentSlot.CHEST, "chestplate", EquipmentSlot.LEGS, "leggings", EquipmentSlot.FEET, "boots");
		// Layer name parts per slot; with the class's first letter they build names such as
		// paladin chest giving model_npab#main.
		Map<EquipmentSlot, String> models = Map.of(EquipmentSlot.HEAD, "h", EquipmentSlot.CHEST, "b", EquipmentSlot.LEGS, "l", EquipmentSlot.FEET, "boo");
		// Legs and feet expect the same two leg parts, so both draws must include right_leg and
		// left_leg.
		Map<EquipmentSlot, List<String>> parts = Map.of(EquipmentSlot.HEAD, List.of("head"), EquipmentSlot.CHEST, List.of("body", "right_arm", "left_arm"), EquipmentSlot.LEGS,
				List.of("right_leg", "left_leg"), EquipmentSlot.FEET, List.of("right_leg", "left_leg"));
		for (String armorClass : List.of("paladin", "assassin", "berserk")) {
			// as the console's give puts each piece in its slot
			host.server(() -> {
				// Each class's pieces replace the previous class's in the same four slots.
				pieces.forEach((slot, piece) -> host.player().setItemSlot(slot, new ItemStack(item("netherite_" + armorClass + "_armor_" + piece))));
				// Synced inside the server call so the frame rendered next sees the new pieces.
				host.syncClient();
			});
			host.flush();
			host.client(host::renderFrame);
			List<String> draws = Host.takeRecords();
			// Fails unless there are exactly four draws, printing them.
			assertEquals(4, draws.size(), draws.toString());
			for (EquipmentSlot slot : pieces.keySet()) {
				String layer = RpgStyleMoreWeaponsRMod.MODID + ":model_n" + armorClass.charAt(0) + "a" + models.get(slot) + "#main";
				String prefix = "client draws armor " + item("netherite_" + armorClass + "_armor_" + pieces.get(slot)) + " on " + slot.getName() + ": ";
				// orElseThrow fails the test when a slot has no draw for its piece.
				String draw = draws.stream().filter(d -> d.startsWith(prefix)).findFirst().orElseThrow();
				// Parts after the prefix are comma-separated; each must come from this class's
				// layer, so a piece drawn with another class's model fails here.
				for (String part : draw.substring(prefix.length()).split(", "))
					assertTrue(part.startsWith(layer + " "), draw);
				// Each expected part must appear as the layer, its name and an opening bracket.
				for (String part : parts.get(slot))
					assertTrue(draw.contains(layer + " " + part + " ("), draw);
			}
		}
	}

	private static Item item(String id) {
		return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, id));
	}
}
