// Stand-in (stubs/) for Minecraft 1.21.1's Level: one side's entities over a flat, blockless world; sounds are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import standin.Host;

public abstract class Level implements LevelAccessor {
	public final boolean isClientSide;
	/**
	 * Fixed seed here, so runs repeat; the game seeds each level's random unpredictably.
	 */
	public final RandomSource random = RandomSource.create(20241);
	protected final List<Entity> entities = new ArrayList<>();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (!entity.isRemoved() && clazz.isInstance(entity) && entity.getBoundingBox().intersects(area) && filter.test(clazz.cast(entity)))
				found.add(clazz.cast(entity));
		return found;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public Entity getEntity(int id) {
		for (Entity entity : entities)
			if (entity.getId() == id)
				return entity;
		return null;
	}

	@Override
	public List<? extends Player> players() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	@Override
	public RegistryAccess registryAccess() {
		return RegistryAccess.BUILT_IN;
	}

	@Override
	public boolean hasChunkAt(BlockPos pos) {
		// Always true over this flat world; the game checks whether the chunk is loaded.
		return true;
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		// Fixed here; the game derives it from difficulty, day time and the chunk's inhabited
		// time.
		return new DifficultyInstance(1.5f);
	}

	/** Heard by the players near the position; on the server, everyone but the given player. */
	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Host.record((isClientSide ? "client" : "server") + " sound " + sound + " " + source + " at " + pos + " volume " + volume + " pitch " + pitch);
	}

	/** Plays on this client only; the server's is a no-op, as in the game. */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (isClientSide)
			Host.record("client sound " + sound + " " + source + " at " + BlockPos.containing(x, y, z) + " volume " + volume + " pitch " + pitch);
	}
}
