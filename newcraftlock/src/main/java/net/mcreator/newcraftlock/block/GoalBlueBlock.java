package net.mcreator.newcraftlock.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The blue goal: shaped as the other goals, so the ball can go inside it; no procedure of its own scores for it.
 */
public class GoalBlueBlock extends Block {
	public GoalBlueBlock() {
		// Same property chain as GoalBlock and GoalRedBlockBlock, including m_60910_().
		super(BlockBehaviour.Properties.m_284310_().m_60910_());
	}
}
