/*
 * Copies the skill name under "SkillAtual" and the cooldown under "Skill_CD" from the entity's
 * persistent data into Skill1 and CD1, syncing after each write, then closes a player's screen.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetActualSkillTo1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String skill = "";
		// A missing key reads as an empty string here and as 0 for the cooldown, and those
		// defaults are stored.
		skill = entity.getPersistentData().m_128461_("SkillAtual");
		String _setval = skill;
		entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Skill1 = _setval;
			capability.syncPlayerVariables(entity);
		});
		double CD = 0;
		CD = entity.getPersistentData().m_128459_("Skill_CD");
		double _setval2 = CD;
		entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CD1 = _setval2;
			capability.syncPlayerVariables(entity);
		});
		// close the open screen
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
