// Stand-in (stubs/) for Minecraft 1.21.1's Block: the mod only asks for a block's item.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
	private final Supplier<Item> item;

	public Block(Supplier<Item> item) {
		this.item = item;
	}

	@Override
	public Item asItem() {
		return item.get();
	}
}
