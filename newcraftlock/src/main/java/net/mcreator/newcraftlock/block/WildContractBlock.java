/*
 * A block whose one behaviour is on use: it passes the block's coordinates and the using player to
 * OpenWildCardProcedure.
 */
package net.mcreator.newcraftlock.block;

import net.mcreator.newcraftlock.procedures.OpenWildCardProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The wild contract: using it opens the wild card offer.
 */
public class WildContractBlock extends Block {
	public WildContractBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is thrown away, so the procedure runs on every use whatever the
		// parent decides.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		OpenWildCardProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		// SUCCESS is returned even when the procedure does nothing, so every use of this block
		// counts as handled.
		return InteractionResult.SUCCESS;
	}
}
