// Stand-in (stubs/) for Minecraft 1.21.1's EntityModelSet: bakes the layer definitions the client registered.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();

	public ModelPart bakeLayer(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.bakeRoot().fromLayer(location.toString());
	}

	/**
	 * Callers fill roots(); Minecraft fills it on resource reload.
	 */
	public Map<ModelLayerLocation, LayerDefinition> roots() {
		return roots;
	}
}
