// Stand-in (stubs/) for Minecraft 1.21.1's DamageType.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
