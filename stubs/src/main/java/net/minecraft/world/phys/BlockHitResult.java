// Stand-in for Minecraft 1.20.1's BlockHitResult, written from this mod's calls; not the real library.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
	private final BlockPos pos;

	/**
	 * The location is dropped; Minecraft's hit result keeps it.
	 */
	public BlockHitResult(Vec3 location, BlockPos pos) {
		this.pos = pos;
	}

	public BlockPos m_82425_() {
		return pos;
	}
}
