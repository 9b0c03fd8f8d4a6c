// Stand-in (stubs/) for Minecraft 1.21.1's ClientLevel: the client's copy of the world's entities.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	public void removeEntity(int id) {
		entities.removeIf(e -> e.getId() == id);
	}
}
