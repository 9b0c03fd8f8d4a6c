/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import net.minecraft.world.item.Item;

public class ClassRemoveScrollItem extends Item {
	public ClassRemoveScrollItem() {
		super(new Item.Properties());
	}
}
