/*
 * A netherite-tier plain sword, not drawn by GeckoLib, with a damage bonus of 3 and an attack
 * speed of -2.4 like the other swords here.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import net.mcreator.rpgstylemoreweaponsr.procedures.ExoframeKnifeRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class ExoframeKnifeItem extends SwordItem {
	public ExoframeKnifeItem() {
		super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 3, -2.4f)));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The knife procedure runs after the base use and gets the level, the player's position,
		// the player and the base result's stack.
		ExoframeKnifeRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}
}
