/*
 * Wires the netherite greatsword's right-click to its own procedure, on top of the netherite tier
 * and a model built by its model class.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import net.mcreator.rpgstylemoreweaponsr.item.model.NetheriteGreatswordItemModel;
import net.mcreator.rpgstylemoreweaponsr.procedures.NetheriteGreatswordRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class NetheriteGreatswordItem extends GeoWeaponItem<NetheriteGreatswordItem> {
	public NetheriteGreatswordItem() {
		super(Tiers.NETHERITE, NetheriteGreatswordItemModel::new);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Runs after the parent use, so the procedure sees the stack that result holds; the
		// parent's result is then returned unchanged.
		NetheriteGreatswordRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}
}
