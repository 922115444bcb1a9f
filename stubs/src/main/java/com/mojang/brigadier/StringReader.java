// Stand-in for Brigadier's StringReader, written from this mod's calls; not the real library.
// Reads a command one space-separated word at a time.
package com.mojang.brigadier;

public class StringReader {
	private final String[] words;
	private int next;

	public StringReader(String text) {
		// Words are split on whitespace only, with no quoted strings, unlike Brigadier's
		// StringReader.
		this.words = text.trim().isEmpty() ? new String[0] : text.trim().split("\\s+");
	}

	public boolean canRead() {
		return next < words.length;
	}

	public String peekWord() {
		return words[next];
	}

	public String readWord() {
		return words[next++];
	}
}
