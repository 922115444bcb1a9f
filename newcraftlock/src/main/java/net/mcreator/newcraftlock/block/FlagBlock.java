/*
 * A plain block with no overrides; all it has are the properties passed to its parent constructor.
 */
package net.mcreator.newcraftlock.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A corner flag.
 */
public class FlagBlock extends Block {
	public FlagBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
