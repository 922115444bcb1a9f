// Stand-in for Minecraft 1.20.1's UseOnContext, written from this mod's calls; not the real library.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	private final Player player;
	private final InteractionHand hand;
	private final BlockHitResult hit;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
		this.player = player;
		this.hand = hand;
		this.hit = hit;
	}

	public Level m_43725_() {
		return player.m_9236_();
	}

	public Player m_43723_() {
		return player;
	}

	public BlockPos m_8083_() {
		return hit.m_82425_();
	}

	/**
	 * Rereads the hand on each call, whereas the game's context keeps the stack read when it was
	 * built.
	 */
	public ItemStack m_43722_() {
		return player.m_21120_(hand);
	}
}
