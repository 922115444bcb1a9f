/*
 * Spawns two puffs of colored dust particles at head height, one on each side of the entity, by
 * running "particle" commands as the server. Which axis the two points lie on depends on the
 * horizontal Direction returned by m_6350_. Each point is 0.3 either side of (x, y+1, z). One puff
 * is colored from the capability's AuraR, AuraG and AuraB. The other is colored from
 * persistent-data doubles stored under "AR", "AG" and "AB". Any Direction other than the four
 * checked spawns nothing.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class AikuFlowParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Facing NORTH at x=10, the capability-colored puff is at x 9.7 and the persistent-data
		// puff is at x 10.3. SOUTH swaps the two sides.
		if (entity.m_6350_() == Direction.NORTH) {
			// The command source is placed at the computed point with permission level 4, so "~ ~
			// ~" in the command resolves to that point. The template follows the dust particle
			// syntax. RGB is replaced by three numbers, followed by a scale of 1, a spread of 0.15
			// 0.4 0.15, a speed of 2, a count of 8 and force mode.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x - 0.3, y + 1, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
						.m_81324_(),
						("particle minecraft:dust RGB 1 ~ ~ ~ 0.15 0.4 0.15 2 8 force"
								.replace("RGB", "" + (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraR + " "
										+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraG + " "
										+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraB)));
			// The second puff draws its color from a different source than the first, so the two
			// sides can differ in color.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.3, y + 1, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
						.m_81324_(),
						("particle minecraft:dust RGB 1 ~ ~ ~ 0.15 0.4 0.15 2 8 force"
								.replace("RGB", "" + entity.getPersistentData().m_128459_("AR") + " " + entity.getPersistentData().m_128459_("AG") + " " + entity.getPersistentData().m_128459_("AB"))));
		} else if (entity.m_6350_() == Direction.SOUTH) {
			// This is the mirror of NORTH: the capability color now sits at x+0.3.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.3, y + 1, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
						.m_81324_(),
						("particle minecraft:dust RGB 1 ~ ~ ~ 0.15 0.4 0.15 2 8 force"
								.replace("RGB", "" + (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraR + " "
										+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraG + " "
										+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraB)));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x - 0.3, y + 1, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
						.m_81324_(),
						("particle minecraft:dust RGB 1 ~ ~ ~ 0.15 0.4 0.15 2 8 force"
								.replace("RGB", "" + entity.getPersistentData().m_128459_("AR") + " " + entity.getPersistentData().m_128459_("AG") + " " + entity.getPersistentData().m_128459_("AB"))));
		} else if (entity.m_6350_() == Direction.WEST) {
			// When facing WEST the puffs lie along z. The capability color is at z+0.3 and the
			// persistent-data color is at z-0.3.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z + 0.3), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
						.m_81324_(),
						("particle minecraft:dust RGB 1 ~ ~ ~ 0.15 0.4 0.15 2 8 force"
								.replace("RGB", "" + (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraR + " "
										+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraG + " "
										+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraB)));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z - 0.3), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
						.m_81324_(),
						("particle minecraft:dust RGB 1 ~ ~ ~ 0.15 0.4 0.15 2 8 force"
								.replace("RGB", "" + entity.getPersistentData().m_128459_("AR") + " " + entity.getPersistentData().m_128459_("AG") + " " + entity.getPersistentData().m_128459_("AB"))));
		} else if (entity.m_6350_() == Direction.EAST) {
			// EAST mirrors WEST: the capability color is at z-0.3 and the persistent-data color is
			// at z+0.3.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z - 0.3), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
						.m_81324_(),
						("particle minecraft:dust RGB 1 ~ ~ ~ 0.15 0.4 0.15 2 8 force"
								.replace("RGB", "" + (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraR + " "
										+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraG + " "
										+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraB)));
			// Each of the four branches issues exactly two commands, and only when the world is a
			// ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z + 0.3), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
						.m_81324_(),
						("particle minecraft:dust RGB 1 ~ ~ ~ 0.15 0.4 0.15 2 8 force"
								.replace("RGB", "" + entity.getPersistentData().m_128459_("AR") + " " + entity.getPersistentData().m_128459_("AG") + " " + entity.getPersistentData().m_128459_("AB"))));
		}
	}
}
