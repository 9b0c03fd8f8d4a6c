// Stand-in (stubs/) for Minecraft 1.21.1's TieredItem: durability from the tier.
package net.minecraft.world.item;

public class TieredItem extends Item {
	public TieredItem(Tier tier, Properties properties) {
		super(properties.durability(tier.getUses()));
	}
}
