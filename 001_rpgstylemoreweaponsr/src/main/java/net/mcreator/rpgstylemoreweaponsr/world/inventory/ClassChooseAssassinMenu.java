package net.mcreator.rpgstylemoreweaponsr.world.inventory;

import java.util.HashMap;

import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A menu with no slots: it carries the opening player, its level and the position the opener wrote
 * into the extra data, for the screen and its buttons.
 */
public class ClassChooseAssassinMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public ClassChooseAssassinMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RpgStyleMoreWeaponsRModMenus.CLASS_CHOOSE_ASSASSIN.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
