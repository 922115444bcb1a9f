// Stand-in for playerAnimator's ModifierLayer, written from this mod's calls; not the real library.
package dev.kosmx.playerAnim.api.layered;

import standin.Log;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private T animation;
	/** Whose layer this is, for what the stand-in prints. */
	public String owner = "someone";

	public void setAnimation(T animation) {
		this.animation = animation;
		if (animation instanceof KeyframeAnimationPlayer player)
			Log.print("animation " + player.animation.id + " plays on " + owner);
	}

	public T getAnimation() {
		return animation;
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}

	@Override
	public void tick() {
		if (animation != null)
			animation.tick();
	}
}
