// Stand-in for Minecraft 1.20.1's KeyMapping, written from this mod's calls; not the real library.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int key;
	private boolean down;
	private int clicks;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		// The category is not kept here.
		this.key = key;
	}

	public String m_90860_() {
		return name;
	}

	public int key() {
		return key;
	}

	/** The keyboard reports the key going down or up. */
	public void m_7249_(boolean down) {
		if (down && !this.down)
			clicks++;
		this.down = down;
	}

	public boolean m_90859_() {
		if (clicks == 0)
			return false;
		clicks--;
		return true;
	}
}
