// Stand-in (stubs/) for the PlayerAnimator library's IAnimation: a player animation layer.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();
}
