// Stand-in for Minecraft 1.20.1's Font, written from this mod's calls; not the real library.
package net.minecraft.client.gui;

public class Font {
	/** Each character is drawn six pixels wide. */
	public int m_92895_(String text) {
		return text.length() * 6;
	}
}
