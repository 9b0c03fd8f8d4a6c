// Stand-in (stubs/) for Minecraft 1.21.1's ItemCooldowns: per item, the tick a cooldown ends.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new LinkedHashMap<>();
	private int tickCount;

	public boolean isOnCooldown(Item item) {
		return getCooldownPercent(item, 0) > 0;
	}

	public float getCooldownPercent(Item item, float partialTicks) {
		int[] c = cooldowns.get(item);
		if (c == null)
			return 0;
		float total = c[1] - c[0];
		float left = c[1] - (tickCount + partialTicks);
		return Math.max(0, Math.min(1, left / total));
	}

	public void addCooldown(Item item, int ticks) {
		cooldowns.put(item, new int[]{tickCount, tickCount + ticks});
	}

	public void tick() {
		tickCount++;
		cooldowns.values().removeIf(c -> c[1] <= tickCount);
	}

	/** The ticks each item still has to wait. */
	public Map<Item, Integer> remaining() {
		Map<Item, Integer> left = new LinkedHashMap<>();
		cooldowns.forEach((item, c) -> left.put(item, c[1] - tickCount));
		return left;
	}

	/** What the server's cooldowns send to the client's. */
	public void copyTo(ItemCooldowns other) {
		other.cooldowns.clear();
		remaining().forEach((item, left) -> other.cooldowns.put(item, new int[]{other.tickCount, other.tickCount + left}));
	}
}
