// Stand-in for Minecraft 1.20.1's MutableComponent, written from this mod's calls; not the real library.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	public final String text;
	public final boolean translatable;

	public MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
