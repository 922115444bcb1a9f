// Stand-in for playerAnimator's KeyframeAnimationPlayer, written from this mod's calls; not the
// real library.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	public final KeyframeAnimation animation;
	private int ticksLeft;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this.animation = animation;
		this.ticksLeft = animation.length;
	}

	@Override
	public boolean isActive() {
		return ticksLeft > 0;
	}

	@Override
	public void tick() {
		if (ticksLeft > 0)
			ticksLeft--;
	}
}
