// Stand-in for playerAnimator's IAnimation, written from this mod's calls; not the real library.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();

	void tick();
}
