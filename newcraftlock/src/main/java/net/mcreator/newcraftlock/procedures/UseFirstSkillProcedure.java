/*
 * Fires the first skill slot unless the CD_1 cooldown effect is active. It copies Skill1 into the
 * player's Weapon variable and runs the three weapon key procedures. It then records the resulting
 * Weapon as the world's LastSkill and starts the CD_1 cooldown.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class UseFirstSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CraftlockModMobEffects.CD_1.get()) == true))) {
			{
				final String _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Skill1;
				// Weapon must be set and synced before the weapon procedures run; if the
				// capability is absent, Weapon keeps its old value.
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			UseWeapon1OnKeyPressedProcedure.execute(world, x, y, z, entity);
			USeWeapon2OnKeyProcedure.execute(world, x, y, z, entity);
			UseWeapon3OnKeyProcedure.execute(world, x, y, z, entity);
			{
				// Weapon is read again after the calls, so LastSkill records any change they made
				// to it.
				String _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon;
				CraftlockModVariables.MapVariables.get(world).LastSkill = _setval;
				CraftlockModVariables.MapVariables.get(world).syncData(world);
			}
			// The cooldown length comes from CD1, cast to int, so 40.9 becomes 40 ticks; the
			// effect is added only on the server.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CraftlockModMobEffects.CD_1.get(),
						(int) (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).CD1, 1, false, false));
		}
	}
}
