package net.mcreator.rpgstylemoreweaponsr.network;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * The arrows of the three class screens: each opens the next class screen at the same position.
 */
final class ClassChooseMenuOpener {
	interface MenuFactory {
		AbstractContainerMenu create(int id, Inventory inventory, FriendlyByteBuf buffer);
	}

	private ClassChooseMenuOpener() {
	}

	/**
	 * Opens the menu on the server, which sends it to the client; the client side of a press opens
	 * nothing.
	 */
	static void open(Player entity, String title, MenuFactory factory, int x, int y, int z) {
		if (entity.level().isClientSide())
			return;
		BlockPos pos = new BlockPos(x, y, z);
		entity.openMenu(new MenuProvider() {
			@Override
			public Component getDisplayName() {
				return Component.literal(title);
			}

			@Override
			public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
				return factory.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
			}
		}, pos);
	}
}
