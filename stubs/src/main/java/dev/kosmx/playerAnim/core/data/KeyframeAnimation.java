// Stand-in for playerAnimator's KeyframeAnimation, written from this mod's calls; not the real
// library. No animation files exist, so an animation is its id and a length of one second.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation {
	public final String id;
	public final int length = 20;

	public KeyframeAnimation(String id) {
		this.id = id;
	}
}
