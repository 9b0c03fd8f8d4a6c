// Stand-in (stubs/) for Minecraft 1.21.1's MobSpawnType.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, COMMAND, SPAWN_EGG, MOB_SUMMONED, EVENT
}
