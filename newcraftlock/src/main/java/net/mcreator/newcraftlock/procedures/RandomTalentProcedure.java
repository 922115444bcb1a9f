/*
 * Gives an entity one of twenty talents at random and stores it as a string in the
 * player-variables capability. Each assignment writes the Talent field and then calls
 * syncPlayerVariables for the same entity, one talent per call.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class RandomTalentProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// RandomTalent is a double only to hold the drawn whole number; the == tests below are
		// exact because whole numbers up to 20 are held exactly in a double.
		double RandomTalent = 0;
		double RandomFLOW = 0;
		// Draws a whole number from 1 to 20 inclusive with equal odds, so each talent has a 1 in
		// 20 chance, or 5 percent.
		RandomTalent = Mth.m_216271_(RandomSource.m_216327_(), 1, 20);
		// Values 1 to 10 go through one else-if chain and 11 to 20 through separate ifs; since
		// there is only one drawn value, exactly one branch runs either way. For example, a draw
		// of 12 falls through the chain, fails the 11 test and matches only the 12 test, setting
		// Speed Genius.
		if (RandomTalent == 1) {
			{
				String _setval = "MetaVision";
				// The write and the sync both sit inside ifPresent, so an entity without the
				// player-variables capability keeps its old talent and is not synced.
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandomTalent == 2) {
			{
				String _setval = "Predator_Eye";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandomTalent == 3) {
			{
				String _setval = "Puppeteer";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandomTalent == 4) {
			{
				String _setval = "Domain";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandomTalent == 5) {
			{
				String _setval = "DefenseMetaVision";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandomTalent == 6) {
			{
				String _setval = "SuperJump";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandomTalent == 7) {
			{
				String _setval = "Natural_Defender";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandomTalent == 8) {
			{
				String _setval = "Copycat";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandomTalent == 9) {
			{
				String _setval = "Monster";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandomTalent == 10) {
			{
				// The stored strings keep their exact spelling, mixing spaces and underscores, so
				// any comparison against Talent must use the same text.
				String _setval = "Natural Riptider";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// From here on each value has its own if, and a draw already matched above cannot match
		// again.
		if (RandomTalent == 11) {
			{
				String _setval = "Destroyer";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (RandomTalent == 12) {
			{
				String _setval = "Speed Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (RandomTalent == 13) {
			{
				String _setval = "Shot Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (RandomTalent == 14) {
			{
				String _setval = "Pass Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (RandomTalent == 15) {
			{
				String _setval = "Dribble Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (RandomTalent == 16) {
			{
				String _setval = "Defense Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (RandomTalent == 17) {
			{
				String _setval = "Physical Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (RandomTalent == 18) {
			{
				String _setval = "Overall Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (RandomTalent == 19) {
			{
				String _setval = "Talented Apprentice";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (RandomTalent == 20) {
			{
				// A draw of 20, the top of the range, gives Emperor; since every draw falls in 1
				// to 20, each call sets some talent whenever the capability is present.
				String _setval = "Emperor";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
