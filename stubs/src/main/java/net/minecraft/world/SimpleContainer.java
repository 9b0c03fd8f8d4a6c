// Stand-in (stubs/) for Minecraft 1.21.1's SimpleContainer.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;

	public SimpleContainer(int size) {
		this.items = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.size();
	}

	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	public void setItem(int slot, ItemStack stack) {
		// No stack-size cap or listeners, unlike the game.
		items.set(slot, stack);
	}
}
