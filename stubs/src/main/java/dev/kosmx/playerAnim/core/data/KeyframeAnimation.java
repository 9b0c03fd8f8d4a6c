// Stand-in (stubs/) for the PlayerAnimator library's KeyframeAnimation: here only its id and length, as the keyframes are missing art.
package dev.kosmx.playerAnim.core.data;

public final class KeyframeAnimation {
	public final String name;
	public final int endTick;

	public KeyframeAnimation(String name, int endTick) {
		this.name = name;
		this.endTick = endTick;
	}
}
