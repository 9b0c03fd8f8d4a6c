/*
 * An iron-tier GeckoLib weapon whose right-click runs the knife procedure once the base use has
 * produced its result.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import net.mcreator.rpgstylemoreweaponsr.item.model.IronKnifeItemModel;
import net.mcreator.rpgstylemoreweaponsr.procedures.IronKnifeRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class IronKnifeItem extends GeoWeaponItem<IronKnifeItem> {
	public IronKnifeItem() {
		super(Tiers.IRON, IronKnifeItemModel::new);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The level, the player's coordinates, the player and the base result's stack are passed
		// on, and the base result goes back unchanged.
		IronKnifeRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}
}
