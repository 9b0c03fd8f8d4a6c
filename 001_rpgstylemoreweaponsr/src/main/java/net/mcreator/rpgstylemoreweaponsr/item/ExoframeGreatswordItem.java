/*
 * A netherite-tier sword with damage bonus 3 and attack speed -2.4, and no behaviour of its own.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class ExoframeGreatswordItem extends SwordItem {
	public ExoframeGreatswordItem() {
		super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 3, -2.4f)));
	}
}
