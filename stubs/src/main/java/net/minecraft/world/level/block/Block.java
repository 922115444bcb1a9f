// Stand-in for Minecraft 1.20.1's Block, written from this mod's calls; not the real library.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	private static final List<BlockState> IDS = new ArrayList<>();
	private final BlockState defaultState;
	/** The id of a block of the engine's own, which no registry of the mod holds. */
	private String engineName = "unregistered block";

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		this.defaultState = new BlockState(this);
		IDS.add(defaultState);
	}

	public static Block engine(String name, BlockBehaviour.Properties properties) {
		Block block = new Block(properties);
		block.engineName = name;
		return block;
	}

	/**
	 * Each block has one state here, so ids follow construction order; Minecraft numbers every
	 * state of every block.
	 */
	public static int m_49956_(BlockState state) {
		return IDS.indexOf(state);
	}

	public static BlockState byId(int id) {
		return id >= 0 && id < IDS.size() ? IDS.get(id) : null;
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	@Override
	public Item m_5456_() {
		return BlockItem.BY_BLOCK.get(this);
	}

	/** Called for every tick an entity spends inside the block. */
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
	}

	/** Right-click on the block. */
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	@Override
	public String toString() {
		var key = ForgeRegistries.BLOCKS.getKey(this);
		return key != null ? key.toString() : engineName;
	}
}
