// Stand-in for Minecraft 1.20.1's EditBox, written from this mod's calls; not the real library.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private boolean focused;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
		m_94144_(value);
	}

	public String m_94155_() {
		return value;
	}

	public void m_94144_(String value) {
		this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
	}

	public boolean m_93696_() {
		return focused;
	}

	/** Backspace takes away the last character; the box keeps every key while focused. */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// The character is removed even when the box is not focused; Minecraft ignores keys unless
		// the box is visible, focused and editable.
		if (key == 259 && !value.isEmpty())
			value = value.substring(0, value.length() - 1);
		return focused;
	}

	public boolean m_5534_(char c, int modifiers) {
		if (!focused)
			return false;
		m_94144_(value + c);
		return true;
	}

	public void m_94120_() {
	}

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		focused = true;
	}

	@Override
	protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.drawn.add("text box: " + value + (focused ? "_" : ""));
	}
}
