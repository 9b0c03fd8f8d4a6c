// Stand-in (stubs/) for Minecraft 1.21.1's AdvancementProgress: done once every requirement has a granted criterion.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Bound to its advancement at construction here; Minecraft's is built empty and given requirements
 * by update.
 */
public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> granted = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean isDone() {
		if (advancement.requirements().isEmpty())
			return false;
		for (List<String> any : advancement.requirements())
			if (any.stream().noneMatch(granted::contains))
				return false;
		return true;
	}

	public boolean grantProgress(String criterion) {
		return advancement.criteria().contains(criterion) && granted.add(criterion);
	}

	public Iterable<String> getRemainingCriteria() {
		List<String> remaining = new ArrayList<>(advancement.criteria());
		remaining.removeAll(granted);
		return remaining;
	}
}
