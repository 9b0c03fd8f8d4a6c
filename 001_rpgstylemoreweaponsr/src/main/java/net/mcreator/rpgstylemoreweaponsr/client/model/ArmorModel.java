package net.mcreator.rpgstylemoreweaponsr.client.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

/**
 * The humanoid model a netherite armor piece is drawn with, built from its own model's parts.
 */
public final class ArmorModel {
	private ArmorModel() {
	}

	/**
	 * A humanoid model holding the given parts; the other parts are empty.
	 */
	public static HumanoidModel<?> of(Map<String, ModelPart> parts) {
		Map<String, ModelPart> all = new HashMap<>();
		for (String name : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"))
			all.put(name, parts.getOrDefault(name, new ModelPart(List.of(), Map.of())));
		return new HumanoidModel<>(new ModelPart(List.of(), all));
	}
}
