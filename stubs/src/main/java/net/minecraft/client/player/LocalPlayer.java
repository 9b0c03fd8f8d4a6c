// Stand-in (stubs/) for Minecraft 1.21.1's LocalPlayer: the client's copy of the player; messages shown to it are recorded.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import standin.Host;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		Host.record("client " + (overlay ? "action bar" : "chat") + ": " + message.getString());
	}

	/** Closes the screen here and tells the server, which closes its menu. */
	@Override
	public void closeContainer() {
		Host.get().toServer(() -> Host.get().player().doCloseContainer());
		Minecraft.getInstance().setScreen(null);
		super.closeContainer();
	}
}
