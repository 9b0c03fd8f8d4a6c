/*
 * Defines a plain item with no behaviour of its own that stacks to 64 and has uncommon rarity.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BlazeFabricItem extends Item {
    public BlazeFabricItem() {
        super(new Item.Properties().stacksTo(64).rarity(Rarity.UNCOMMON));
    }
}
