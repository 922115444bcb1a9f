package net.mcreator.newcraftlock.block;

import net.mcreator.newcraftlock.procedures.GoalRedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The red goal: the ball can go inside it, and a ball that does scores for red.
 */
public class GoalRedBlockBlock extends Block {
	public GoalRedBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		// The parent's handling runs first; the procedure then gets this block's own coordinates,
		// not the entity's, plus the entity itself.
		super.m_7892_(blockstate, world, pos, entity);
		GoalRedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
