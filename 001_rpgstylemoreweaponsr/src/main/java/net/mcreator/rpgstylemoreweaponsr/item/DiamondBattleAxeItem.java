/*
 * A diamond-tier GeckoLib weapon with two hooks: a right-click runs the battle axe procedure after
 * the base use, and each inventory tick while the weapon is selected runs the in-hand tick
 * procedure on the holder.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import net.mcreator.rpgstylemoreweaponsr.item.model.DiamondBattleAxeItemModel;
import net.mcreator.rpgstylemoreweaponsr.procedures.DiamondBattleAxeItemInHandTickProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.DiamondBattleAxeRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class DiamondBattleAxeItem extends GeoWeaponItem<DiamondBattleAxeItem> {
	public DiamondBattleAxeItem() {
		super(Tiers.DIAMOND, DiamondBattleAxeItemModel::new);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The procedure gets the level, the player's coordinates, the player and the stack from
		// the base result, and that result is then returned as is.
		DiamondBattleAxeRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Copies that are not selected get only the base inventory tick.
		if (selected)
			DiamondBattleAxeItemInHandTickProcedure.execute(entity);
	}
}
