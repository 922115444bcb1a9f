// Stand-in for Minecraft 1.20.1's BlockItem, written from this mod's calls; not the real library.
// Used on a block, it places its own block on top of it.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// Always places on top; the real one checks placement.
		BlockPos pos = context.m_8083_().m_7494_();
		if (!context.m_43725_().m_5776_()) {
			context.m_43725_().m_46597_(pos, block.m_49966_(), 3);
			context.m_43722_().m_41774_(1);
		}
		return InteractionResult.m_19078_(context.m_43725_().m_5776_());
	}
}
