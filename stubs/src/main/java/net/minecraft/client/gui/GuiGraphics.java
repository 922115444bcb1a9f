// Stand-in for Minecraft 1.20.1's GuiGraphics, written from this mod's calls; not the real library.
// Nothing is drawn: each call writes one line saying what would be drawn, in the order asked.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	/** The number the host's click action knows each button by. */
	public final Map<Object, Integer> buttonNumbers = new IdentityHashMap<>();
	public String label(Object button) {
		Integer number = buttonNumbers.get(button);
		return number == null ? "button: " : "button " + number + ": ";
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add("text: " + text);
		return x + font.m_92895_(text);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("image: " + texture);
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		drawn.add("tooltip: " + text.getString());
	}
}
