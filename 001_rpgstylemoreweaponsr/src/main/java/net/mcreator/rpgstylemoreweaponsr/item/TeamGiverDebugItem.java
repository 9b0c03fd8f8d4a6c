package net.mcreator.rpgstylemoreweaponsr.item;

import net.mcreator.rpgstylemoreweaponsr.procedures.TeamGiverDebugLivingEntityIsHitWithItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class TeamGiverDebugItem extends Item {
	public TeamGiverDebugItem() {
		super(new Item.Properties());
	}

	/**
	 * Runs for every living entity this item lands a hit on, and gives it the team.
	 */
	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
		TeamGiverDebugLivingEntityIsHitWithItemProcedure.execute(entity);
		return retval;
	}
}
