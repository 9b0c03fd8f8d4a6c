// Stand-in (stubs/) for Minecraft 1.21.1's ServerAdvancementManager: the advancements read from data/<namespace>/advancement/*.json.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, AdvancementHolder> advancements = new LinkedHashMap<>();

	/** Reads one advancement file: its criteria, and its requirements (each criterion alone when the file gives none). */
	public void load(ResourceLocation id, String json) {
		JsonObject root = JsonParser.parseString(json).getAsJsonObject();
		Set<String> criteria = new LinkedHashSet<>(root.getAsJsonObject("criteria").keySet());
		List<List<String>> requirements = new ArrayList<>();
		if (root.has("requirements"))
			for (JsonElement any : root.getAsJsonArray("requirements")) {
				List<String> names = new ArrayList<>();
				any.getAsJsonArray().forEach(e -> names.add(e.getAsString()));
				requirements.add(names);
			}
		else
			criteria.forEach(c -> requirements.add(List.of(c)));
		// Only criteria and requirements are kept; the parent, display and rewards in the file,
		// which the game reads, are ignored.
		advancements.put(id, new AdvancementHolder(id, new Advancement(criteria, requirements)));
	}

	public AdvancementHolder get(ResourceLocation id) {
		return advancements.get(id);
	}
}
