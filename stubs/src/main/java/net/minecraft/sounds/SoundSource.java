// Stand-in for Minecraft 1.20.1's SoundSource, written from this mod's calls; not the real library.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL, PLAYERS
}
