// Stand-in (stubs/) for Minecraft 1.21.1's Blocks: only air.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;

public class Blocks {
	public static final Block AIR = new Block(() -> Items.AIR);
}
