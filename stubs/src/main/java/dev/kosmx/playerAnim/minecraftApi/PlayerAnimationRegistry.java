// Stand-in (stubs/) for the PlayerAnimator library's PlayerAnimationRegistry: the animation files are missing art, so an id gives a placeholder of that name.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationRegistry {
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		return new KeyframeAnimation(id.toString(), 0);
	}
}
