// Stand-in (stubs/) for the PlayerAnimator library's AnimationStack: a player's animation layers.
package dev.kosmx.playerAnim.api.layered;

import java.util.ArrayList;
import java.util.List;

public class AnimationStack implements IAnimation {
	private final List<IAnimation> layers = new ArrayList<>();

	public void addAnimLayer(int priority, IAnimation layer) {
		layers.add(layer);
	}

	@Override
	public boolean isActive() {
		return layers.stream().anyMatch(IAnimation::isActive);
	}
}
