/*
 * Handles a right-click with the class choice scroll. If the entity is a server player who has
 * completed none of the three class advancements (assassin, berserk, paladin), it opens the
 * ClassChoosePaladin menu at the given coordinates. A player who has already completed any class
 * advancement gets nothing, because the first three branches are empty.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChoosePaladinMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class ClassChooseScrollRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each test looks up the advancement by id on the server and asks whether the player's
		// progress on it is done. The tests run in order and stop at the first match, so a player
		// holding two classes still lands in an empty branch.
		if ((entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel && _plr0.getAdvancements()
				.getOrStartProgress(_plr0.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class"))).isDone()))
		 {
			
		} else if ((entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel && _plr0.getAdvancements()
				.getOrStartProgress(_plr0.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone()))
		 {
			
		} else if ((entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel && _plr0.getAdvancements()
				.getOrStartProgress(_plr0.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:paladin_class"))).isDone()))
		 {
			
		} else {
			// An entity that is not a ServerPlayer also reaches this else branch, but nothing
			// happens for it, since only a ServerPlayer can open the menu.
			if (entity instanceof ServerPlayer _ent) {
				// BlockPos.containing floors each coordinate, so (10.7, 64.2, -3.5) becomes (10,
				// 64, -4). The same position is written into the menu buffer and passed to
				// openMenu.
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("ClassChoosePaladin");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// A fresh buffer is built each time a menu is created, and it holds only
						// the block position.
						return new ClassChoosePaladinMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
