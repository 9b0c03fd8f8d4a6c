/*
 * An iron-tier GeckoLib weapon whose right-click runs the battle axe procedure after the base use
 * has returned its result.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import net.mcreator.rpgstylemoreweaponsr.item.model.IronBattleAxeItemModel;
import net.mcreator.rpgstylemoreweaponsr.procedures.IronBattleAxeRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class IronBattleAxeItem extends GeoWeaponItem<IronBattleAxeItem> {
	public IronBattleAxeItem() {
		super(Tiers.IRON, IronBattleAxeItemModel::new);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Passes the level, the player's coordinates, the player and the stack held by the base
		// result to the procedure, then returns that base result unchanged to the caller.
		IronBattleAxeRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}
}
