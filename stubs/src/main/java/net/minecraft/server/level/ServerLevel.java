// Stand-in (stubs/) for Minecraft 1.21.1's ServerLevel: ticks its entities with NeoForge's entity tick events; particles sent to clients.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import standin.Host;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final Map<String, CompoundTag> dataFiles;
	private DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, Map<String, CompoundTag> dataFiles) {
		super(false);
		this.server = server;
		this.dataFiles = dataFiles;
		this.dataStorage = new DimensionDataStorage(dataFiles);
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	/** Saves the level's data and forgets what is loaded, as a restart would. */
	public void saveAndUnloadData() {
		dataStorage.save();
		dataStorage = new DimensionDataStorage(dataFiles);
	}

	@Override
	public List<ServerPlayer> players() {
		return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		Host.record(String.format(java.util.Locale.ROOT, "server particles %s x%d at (%.2f, %.2f, %.2f)", type.getType(), count, x, y, z));
		Host.get().particlesToClient(type, x, y, z, count, xDist, yDist, zDist, speed);
		// Counts every player in the level, where the game counts only those close enough to be
		// sent the particles.
		return players().size();
	}

	/**
	 * Ticks entities only; the game's level tick also runs time, weather, blocks and chunks.
	 */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved())
				continue;
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
			entity.tick();
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
		}
		entities.removeIf(Entity::isRemoved);
	}

	public void removePlayer(ServerPlayer player) {
		entities.remove(player);
	}
}
