/*
 * Raises a player's DEF by one point in exchange for TP. The purchase needs DEF below 100 and
 * Overall below Potential; the price then depends on Talent, 75 for "Defense Genius", 85 for
 * "Overall Genius" and 100 for any other value. If TP is short of the price, or either cap fails,
 * nothing changes. Reads fall back to fresh defaults through orElse while writes use ifPresent, so
 * an entity lacking the capability is left untouched.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ADDDEFProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both limits are strict: DEF 99 can still rise to 100, after which calls do nothing; this
		// procedure never changes Overall itself.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DEF < 100
				&& (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Overall < (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftlockModVariables.PlayerVariables())).Potential) {
			// Matching uses case-sensitive equals, so "defense genius" pays the 100-TP price.
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Defense Genius")) {
				if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP >= 75) {
					{
						// DEF and TP are read and written as separate steps; the TP read below
						// sees the stored value, which the DEF write does not touch.
						double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DEF + 1;
						entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DEF = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP - 75;
						entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TP = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Overall Genius")) {
				// Example: TP 90 with "Overall Genius" passes, leaving DEF one higher and TP at 5;
				// the same 90 TP with an unlisted talent fails the 100 check below.
				if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP >= 85) {
					{
						double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DEF + 1;
						entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DEF = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP - 85;
						entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TP = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Fallback price for every talent other than the two named, including an empty
				// string.
				if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP >= 100) {
					{
						double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).DEF + 1;
						entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DEF = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP - 100;
						entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TP = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
