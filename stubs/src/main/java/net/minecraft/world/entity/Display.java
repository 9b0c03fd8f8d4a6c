// Stand-in (stubs/) for Minecraft 1.21.1's Display: the mod only tests for ItemDisplay.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public abstract class Display extends Entity {
	protected Display(EntityType<?> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public static class ItemDisplay extends Display {
		public ItemDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}
	}
}
