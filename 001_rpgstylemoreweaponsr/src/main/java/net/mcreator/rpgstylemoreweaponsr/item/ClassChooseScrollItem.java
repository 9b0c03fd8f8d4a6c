/*
 * A plain item whose right-click defers to the base Item use and then runs the class choose
 * procedure with the level, the player's position and the player.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import net.mcreator.rpgstylemoreweaponsr.procedures.ClassChooseScrollRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ClassChooseScrollItem extends Item {
	public ClassChooseScrollItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The base result is kept and returned as is, so the procedure's work does not change it.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		ClassChooseScrollRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}
}
