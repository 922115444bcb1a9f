/*
 * Steps a player's Flow_Name to the next name in a fixed twelve-name ring and syncs the change.
 * The ring runs Numbers, Red Thunder, Puzzle, Ash, Blue Petal, Cherry, Bubble, CopyCard, Aiku,
 * Crow, Shapes, Wild Card, then back to Numbers. Each branch rereads the capability, compares the
 * stored name exactly and case-sensitively, and writes the successor through ifPresent. A name
 * outside the ring matches no branch and is left as it is.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class PlusVFXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The else-if chain limits each call to one step. With separate if statements, the name
		// just written would match a later test, and the call would keep advancing in the same
		// pass.
		if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name).equals("Numbers")) {
			{
				// The reads use a default PlayerVariables when the capability is absent, but
				// ifPresent then writes nothing, so such an entity keeps its state.
				String _setval = "Red Thunder";
				// syncPlayerVariables is called inside the same lambda only after the field is
				// set, so the sync carries the new name.
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name).equals("Red Thunder")) {
			{
				String _setval = "Puzzle";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name).equals("Puzzle")) {
			{
				// For example, a player on Puzzle lands on Ash, and the Ash branch below is not
				// tested in this call.
				String _setval = "Ash";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name).equals("Ash")) {
			{
				String _setval = "Blue Petal";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name).equals("Blue Petal")) {
			{
				String _setval = "Cherry";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name).equals("Cherry")) {
			{
				String _setval = "Bubble";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name).equals("Bubble")) {
			{
				// CopyCard is written without a space, and the CopyCard test below uses the same
				// spelling, which keeps the ring unbroken.
				String _setval = "CopyCard";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name).equals("CopyCard")) {
			{
				// The stored string must match exactly, so a value such as "copycard" falls
				// through every branch.
				String _setval = "Aiku";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name).equals("Aiku")) {
			{
				String _setval = "Crow";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name).equals("Crow")) {
			{
				String _setval = "Shapes";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name).equals("Shapes")) {
			{
				// Wild Card keeps its space, matching the final test below.
				String _setval = "Wild Card";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name).equals("Wild Card")) {
			{
				// Closes the ring by sending Wild Card back to Numbers, so twelve calls from any
				// ring name return to the starting name.
				String _setval = "Numbers";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow_Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
