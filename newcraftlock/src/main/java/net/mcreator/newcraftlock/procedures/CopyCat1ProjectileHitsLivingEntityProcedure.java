/*
 * Reads LastSkill from the world's map variables. An empty value is reported and the call stops;
 * otherwise it shows particles and a message, stores the name in Weapon, and calls the three
 * weapon-key procedures with the same world, position and entity.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Copycat's copy: the player uses the last skill used in the world (LastSkill) once, as the
 * skill keys do: Weapon is set to it and the three dispatchers run.
 */
public class CopyCat1ProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String SkillCopy = "";
		SkillCopy = CraftlockModVariables.MapVariables.get(world).LastSkill;
		// An empty LastSkill ends the call after the message, so Weapon is left unchanged and no
		// procedure runs.
		if (SkillCopy.equals("")) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("There is no skill to copy!"), false);
		} else {
			// Only a ServerLevel spawns the particles, one block above y.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(CraftlockModParticleTypes.COPY_PARTICLE.get(), x, (y + 1), z, 50, 1, 1, 1, 0.06);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Copied: " + SkillCopy), false);
			{
				// Weapon is written before the three calls run. If the capability is absent, the
				// write is skipped but the calls still run.
				String _setval = SkillCopy;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			UseWeapon1OnKeyPressedProcedure.execute(world, x, y, z, entity);
			USeWeapon2OnKeyProcedure.execute(world, x, y, z, entity);
			UseWeapon3OnKeyProcedure.execute(world, x, y, z, entity);
		}
	}
}
