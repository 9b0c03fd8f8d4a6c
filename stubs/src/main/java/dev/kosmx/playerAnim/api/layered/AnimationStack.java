// Stand-in (stubs/) for the PlayerAnimator library's AnimationStack: a player's animation layers; the host records each one started.
package dev.kosmx.playerAnim.api.layered;

import java.util.ArrayList;
import java.util.List;

import standin.Host;

public class AnimationStack implements IAnimation {
	private final List<IAnimation> layers = new ArrayList<>();

	public void addAnimLayer(int priority, IAnimation layer) {
		layers.add(layer);
		if (layer instanceof KeyframeAnimationPlayer player)
			Host.record("client player plays animation " + player.getData().name);
	}

	@Override
	public boolean isActive() {
		return layers.stream().anyMatch(IAnimation::isActive);
	}

	public List<IAnimation> layers() {
		return layers;
	}
}
