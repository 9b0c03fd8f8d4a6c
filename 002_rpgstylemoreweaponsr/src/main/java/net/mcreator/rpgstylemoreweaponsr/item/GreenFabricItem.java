/*
 * Defines a plain item with no behaviour of its own that stacks to 64 and has common rarity.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GreenFabricItem extends Item {
    public GreenFabricItem() {
        super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
    }
}
