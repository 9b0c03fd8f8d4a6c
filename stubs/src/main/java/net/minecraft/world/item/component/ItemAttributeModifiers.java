// Stand-in (stubs/) for Minecraft 1.21.1's ItemAttributeModifiers: only a weapon's attack damage and speed bonuses.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {
	public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(0, 0);
}
