/*
 * Picks a random contract offer for an entity and stores it in the player-variables capability.
 * The rating in Overall chooses one of four tiers, and each tier draws a club name from its own
 * pool and a salary from its own range. The club goes to ClubeContratante and the salary, as a
 * decimal string, to SalarioProposto. Each write runs inside ifPresent and is followed by
 * syncPlayerVariables, so an entity without the capability gets nothing stored.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class PropostaProcedure {
	/**
	 * A null entity returns with no changes. Tiers are tested from highest to lowest and the first
	 * threshold met wins. For example, Overall 75 fails the 80 test, passes the 60 test, and gets
	 * the second pool with salary bounds 50000 and 100000.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Proposta is a double, but it only receives integer draws, so the == comparisons with 1,
		// 2, 3 and so on match exactly.
		double Proposta = 0;
		// When the capability is absent, Overall is read from a freshly built PlayerVariables, so
		// the tier then depends on that object's default rather than on stored data.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Overall >= 80) {
			// In the top tier, the bounds 1 and 6 line up with the six branches below, one club
			// name per value.
			Proposta = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			if ((Proposta == 1)) {
				{
					String _setval = "Barcha";
					// Each write goes through the capability and syncs right away. The salary step
					// below writes and syncs again, so one offer causes two syncs.
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 2)) {
				{
					String _setval = "Manshine";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 3)) {
				{
					String _setval = "PXG";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 4)) {
				{
					String _setval = "Ubers";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 5)) {
				{
					String _setval = "Bastard";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 6)) {
				{
					String _setval = "Re Al";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// The salary is drawn after the club, whichever club was chosen, and is turned
				// into text by string concatenation because SalarioProposto is assigned a String.
				String _setval = (Mth.m_216271_(RandomSource.m_216327_(), 300000, 1000000) + "");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SalarioProposto = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Overall >= 60) {
			// The second tier covers Overall from 60 up to below 80, and its bounds 1 and 5 cover
			// five clubs.
			Proposta = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if ((Proposta == 1)) {
				{
					String _setval = "Borussia";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 2)) {
				{
					String _setval = "Puerto";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 3)) {
				{
					String _setval = "International";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 4)) {
				{
					String _setval = "Gunners";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 5)) {
				{
					String _setval = "Corinthians";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Salary bounds for this tier are 50000 and 100000, well under the top tier's
				// 300000 to 1000000.
				String _setval = (Mth.m_216271_(RandomSource.m_216327_(), 50000, 100000) + "");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SalarioProposto = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Overall >= 40) {
			// The third tier covers Overall from 40 up to below 60, with five clubs for the values
			// 1 through 5.
			Proposta = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if ((Proposta == 1)) {
				{
					String _setval = "Las Manos";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 2)) {
				{
					String _setval = "Cuiaba";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 3)) {
				{
					String _setval = "Kiev";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 4)) {
				{
					String _setval = "Shakhtar";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 5)) {
				{
					String _setval = "Santos";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// A draw that matches none of the five values sets the club to None.
					String _setval = "None";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Salary bounds here are 10000 and 40000.
				String _setval = (Mth.m_216271_(RandomSource.m_216327_(), 10000, 40000) + "");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SalarioProposto = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// The lowest tier covers Overall below 40. Its pool reuses three names from the third
			// tier, and only the values 1 to 3 name a club.
			Proposta = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if ((Proposta == 1)) {
				{
					String _setval = "Cuiaba";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 2)) {
				{
					String _setval = "Santos";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Proposta == 3)) {
				{
					String _setval = "Las Manos";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Any other draw within the 1 to 5 bounds, such as 4 or 5, sets
					// ClubeContratante to None; the salary below is still written.
					String _setval = "None";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClubeContratante = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// These are the lowest salary bounds, 5000 and 9000.
				String _setval = (Mth.m_216271_(RandomSource.m_216327_(), 5000, 9000) + "");
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SalarioProposto = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
