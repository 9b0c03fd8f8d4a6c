// Stand-in (stubs/) for the PlayerAnimator library's PlayerAnimationAccess: each client player's animation stack.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.Map;
import java.util.WeakHashMap;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import net.minecraft.client.player.AbstractClientPlayer;

public final class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, AnimationStack> STACKS = new WeakHashMap<>();

	public static synchronized AnimationStack getPlayerAnimLayer(AbstractClientPlayer player) {
		return STACKS.computeIfAbsent(player, p -> new AnimationStack());
	}
}
