package net.mcreator.newcraftlock.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The goal area of the pitch; the goalkeeper skills test for it under the player's feet.
 */
public class AreaGrassFieldBlock extends Block {
	public AreaGrassFieldBlock() {
		// Base properties only, the same as GrassFieldBlock and FlagBlock.
		super(BlockBehaviour.Properties.m_284310_());
	}
}
