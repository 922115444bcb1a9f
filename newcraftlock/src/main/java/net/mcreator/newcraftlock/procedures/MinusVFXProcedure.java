/*
 * Steps the player's Flow_Name one place backwards around a fixed ring of twelve names each time
 * execute runs. It reads Flow_Name from PLAYER_VARIABLES_CAPABILITY, finds the matching name in an
 * else-if chain, and writes the previous name back. It calls syncPlayerVariables after that write.
 * A name outside the ring leaves the capability unchanged.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class MinusVFXProcedure {
	/**
	 * The checks form an else-if chain, so at most one branch runs and one call moves exactly one
	 * step. Each name is compared only once, so the order of the checks does not change the
	 * result.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each check reads the capability again. When the entity lacks it, orElse supplies a new
		// PlayerVariables to compare against, and the ifPresent writes below do nothing.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Numbers")) {
			{
				// Numbers is the bottom of the ring and wraps to Wild Card. The Wild Card branch
				// at the end steps to Shapes, which closes the loop.
				String _setval = "Wild Card";
				// The write sits inside ifPresent, so it lands only on an entity that carries the
				// capability, and syncPlayerVariables runs right after each change. Every branch
				// below repeats this pattern.
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Red Thunder")) {
			{
				String _setval = "Numbers";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Puzzle")) {
			{
				String _setval = "Red Thunder";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Ash")) {
			{
				String _setval = "Puzzle";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Blue Petal")) {
			{
				String _setval = "Ash";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Cherry")) {
			{
				// The full backward order is Wild Card, Shapes, Crow, Aiku, CopyCard, Bubble,
				// Cherry, Blue Petal, Ash, Puzzle, Red Thunder, Numbers, then Wild Card again.
				// Twelve calls bring any ring name back to where it started.
				String _setval = "Blue Petal";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Bubble")) {
			{
				String _setval = "Cherry";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("CopyCard")) {
			{
				String _setval = "Bubble";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Aiku")) {
			{
				String _setval = "CopyCard";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Crow")) {
			{
				String _setval = "Aiku";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Shapes")) {
			{
				String _setval = "Crow";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Wild Card")) {
			{
				// Matching uses exact equals, so a name with different case or spacing falls
				// through every check and is not changed.
				String _setval = "Shapes";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
