// Stand-in (stubs/) for Minecraft 1.21.1's Advancement: its criteria names and the requirements that complete it.
package net.minecraft.advancements;

import java.util.List;
import java.util.Set;

public record Advancement(Set<String> criteria, List<List<String>> requirements) {
}
