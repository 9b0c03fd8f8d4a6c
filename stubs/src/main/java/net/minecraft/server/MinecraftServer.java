// Stand-in (stubs/) for Minecraft 1.21.1's MinecraftServer: one level, its players and advancements; a tick posts NeoForge's server tick events.
package net.minecraft.server;

import java.util.HashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final ServerAdvancementManager advancements;
	private final PlayerList playerList = new PlayerList();
	private final ServerLevel overworld;

	public MinecraftServer(ServerAdvancementManager advancements) {
		this.advancements = advancements;
		// One level built on empty saved data; the game creates and loads a level for each
		// dimension.
		this.overworld = new ServerLevel(this, new HashMap<>());
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public void tickServer() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		overworld.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
