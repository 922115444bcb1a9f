/*
 * Returns the Skill2 text from the entity's player-variables capability as is, or an empty string
 * for a null entity.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSkill2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A fresh PlayerVariables supplies the default Skill2 when the capability is absent.
		return ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Skill2);
	}
}
