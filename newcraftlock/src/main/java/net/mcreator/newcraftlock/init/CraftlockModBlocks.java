/*
 * Declares the seven blocks of the craftlock namespace in one deferred register. Each entry holds
 * a supplier that builds its block only when the register fires, and the returned RegistryObject
 * resolves to that block afterwards.
 */
package net.mcreator.newcraftlock.init;

import net.mcreator.newcraftlock.block.AreaGrassFieldBlock;
import net.mcreator.newcraftlock.block.FlagBlock;
import net.mcreator.newcraftlock.block.GoalBlock;
import net.mcreator.newcraftlock.block.GoalBlueBlock;
import net.mcreator.newcraftlock.block.GoalRedBlockBlock;
import net.mcreator.newcraftlock.block.GrassFieldBlock;
import net.mcreator.newcraftlock.block.WildContractBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CraftlockModBlocks {
	/**
	 * Every id below becomes craftlock:<name>, for example craftlock:goal_blue, and the entity
	 * register uses the same namespace string.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"craftlock");
	/**
	 * The lambdas build a new block only when registration runs, so get() on these objects works
	 * only after the register has fired.
	 */
	public static final RegistryObject<Block> GOAL = REGISTRY.register("goal", () -> new GoalBlock());
	public static final RegistryObject<Block> GRASS_FIELD = REGISTRY.register("grass_field", () -> new GrassFieldBlock());
	public static final RegistryObject<Block> AREA_GRASS_FIELD = REGISTRY.register("area_grass_field",
			() -> new AreaGrassFieldBlock());
	public static final RegistryObject<Block> WILD_CONTRACT = REGISTRY.register("wild_contract", () -> new WildContractBlock());
	public static final RegistryObject<Block> GOAL_BLUE = REGISTRY.register("goal_blue", () -> new GoalBlueBlock());
	public static final RegistryObject<Block> GOAL_RED_BLOCK = REGISTRY.register("goal_red_block", () -> new GoalRedBlockBlock());
	public static final RegistryObject<Block> FLAG = REGISTRY.register("flag", () -> new FlagBlock());
}
