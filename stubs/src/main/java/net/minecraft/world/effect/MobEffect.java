// Stand-in (stubs/) for Minecraft 1.21.1's MobEffect.
package net.minecraft.world.effect;

public class MobEffect {
	private final boolean beneficial;

	protected MobEffect(boolean beneficial) {
		this.beneficial = beneficial;
	}

	public boolean isBeneficial() {
		return beneficial;
	}
}
