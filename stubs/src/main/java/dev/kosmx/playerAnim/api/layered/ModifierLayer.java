// Stand-in (stubs/) for the PlayerAnimator library's ModifierLayer: a layer whose animation can be replaced; the host records each one started.
package dev.kosmx.playerAnim.api.layered;

import standin.Host;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private T animation;

	public void setAnimation(T animation) {
		this.animation = animation;
		if (animation instanceof KeyframeAnimationPlayer player)
			Host.record("client player plays animation " + player.getData().name);
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}
}
