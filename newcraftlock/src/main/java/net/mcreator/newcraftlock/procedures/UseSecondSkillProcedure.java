/*
 * Fires the second skill slot when no CD_2 effect is present. It loads Skill2 into Weapon, runs
 * the three weapon key procedures in order and stores the final Weapon in the world-wide
 * LastSkill. It then applies CD_2 for CD2 ticks.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class UseSecondSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CraftlockModMobEffects.CD_2.get()) == true))) {
			{
				final String _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Skill2;
				// Setting and syncing Weapon first lets the weapon procedures below see Skill2;
				// with no capability, nothing is written.
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			UseWeapon1OnKeyPressedProcedure.execute(world, x, y, z, entity);
			USeWeapon2OnKeyProcedure.execute(world, x, y, z, entity);
			UseWeapon3OnKeyProcedure.execute(world, x, y, z, entity);
			{
				// Read after the calls rather than reusing Skill2, so a Weapon change made by them
				// is what gets saved.
				String _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon;
				CraftlockModVariables.MapVariables.get(world).LastSkill = _setval;
				CraftlockModVariables.MapVariables.get(world).syncData(world);
			}
			// CD2 is truncated to int, e.g. 99.5 gives a 99-tick cooldown; a zero or negative
			// value gives no lasting cooldown.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CraftlockModMobEffects.CD_2.get(),
						(int) (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).CD2, 1, false, false));
		}
	}
}
