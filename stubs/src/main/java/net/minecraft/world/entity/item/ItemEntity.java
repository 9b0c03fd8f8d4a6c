// Stand-in (stubs/) for Minecraft 1.21.1's ItemEntity: the mod only tests for it.
package net.minecraft.world.entity.item;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}
}
