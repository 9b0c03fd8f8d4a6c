/*
 * The iron berserk pieces get the vanilla iron material from the abstract base, and each nested
 * class supplies a slot and a durability from getDurability at multiplier 15. Only the helmet has
 * behaviour, a tick hook that runs the set's procedure for the player wearing it.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import net.mcreator.rpgstylemoreweaponsr.procedures.IronBerserkArmorHelmetTickEventProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The iron berserk set on the vanilla iron armor material, one nested class a slot.
 */
public abstract class IronBerserkArmorItem extends ArmorItem {
	public IronBerserkArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.IRON, type, properties);
	}

	public static class Helmet extends IronBerserkArmorItem {
		public Helmet() {
			// The shared multiplier 15 is scaled per slot by getDurability, so each of the four
			// pieces gets its own durability.
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(15)));
		}

		/**
		 * The set's charge ticks only while this helmet is worn, not while it is carried.
		 */
		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.inventoryTick(itemstack, world, entity, slot, selected);
			// == compares stack identity, so only the stack in the head slot counts; an equal copy
			// carried elsewhere, or a holder that is not a player, does not run the procedure.
			if (entity instanceof Player player && player.getItemBySlot(EquipmentSlot.HEAD) == itemstack)
				IronBerserkArmorHelmetTickEventProcedure.execute(entity);
		}
	}

	public static class Chestplate extends IronBerserkArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(15)));
		}
	}

	public static class Leggings extends IronBerserkArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(15)));
		}
	}

	public static class Boots extends IronBerserkArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(15)));
		}
	}
}
