// Stand-in (stubs/) for Minecraft 1.21.1's ServerPlayer: advancements, menus opened on the client, messages sent to it, and respawn copies.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import standin.Host;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.server = server;
	}

	public PlayerAdvancements getAdvancements() {
		return server.getPlayerList().getPlayerAdvancements(this);
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		Host.get().toClient(() -> Host.get().clientPlayer().displayClientMessage(message, overlay));
	}

	/** Creates the menu here, then the client builds its own from the menu type and the extra data, and shows its screen. */
	@Override
	public OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = menuProvider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(buf);
		containerMenu = menu;
		Component title = menuProvider.getDisplayName();
		int id = containerCounter;
		Host.get().toClient(() -> Host.get().openScreenOnClient(menu.getType(), id, title, buf));
		return OptionalInt.of(id);
	}

	@Override
	public void closeContainer() {
		Host.get().toClient(() -> Host.get().closeScreenOnClient());
		doCloseContainer();
	}

	public void doCloseContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	/** The copy a respawn or return from the End makes: the same player (its UUID, so its advancements), with all of it unless it follows a death, when only what survives death. */
	public void restoreFrom(ServerPlayer that, boolean keepEverything) {
		uuid = that.uuid;
		if (keepEverything)
			for (int i = 0; i < getInventory().getContainerSize(); i++)
				getInventory().setItem(i, that.getInventory().getItem(i).copy());
		AttachmentHolder.copyAttachments(registryAccess(), that, this, !keepEverything);
	}
}
