/*
 * Four armor pieces share the vanilla diamond material through an abstract base constructor, and
 * each nested class only chooses its slot and a durability from that slot's getDurability at
 * multiplier 33. Only the helmet adds behaviour: it fires the set's tick procedure from its
 * inventory tick while it is the worn head piece.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import net.mcreator.rpgstylemoreweaponsr.procedures.DiamondAssassinArmorHelmetTickEventProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The diamond assassin set on the vanilla diamond armor material, one nested class a slot.
 */
public abstract class DiamondAssassinArmorItem extends ArmorItem {
	public DiamondAssassinArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.DIAMOND, type, properties);
	}

	public static class Helmet extends DiamondAssassinArmorItem {
		public Helmet() {
			// The multiplier 33 is scaled by each slot's own base value, so the four pieces end up
			// with different durabilities from one shared number.
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(33)));
		}

		/**
		 * The set's charge ticks only while this helmet is worn, not while it is carried.
		 */
		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.inventoryTick(itemstack, world, entity, slot, selected);
			// The == test is by identity, so an equal helmet stack held elsewhere does not count,
			// and a wearer that is not a player never reaches the procedure.
			if (entity instanceof Player player && player.getItemBySlot(EquipmentSlot.HEAD) == itemstack)
				DiamondAssassinArmorHelmetTickEventProcedure.execute(entity);
		}
	}

	public static class Chestplate extends DiamondAssassinArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(33)));
		}
	}

	public static class Leggings extends DiamondAssassinArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(33)));
		}
	}

	public static class Boots extends DiamondAssassinArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(33)));
		}
	}
}
