/*
 * Uses the third skill slot when CD_3 is not active. It puts Skill3 into Weapon, calls the three
 * weapon key procedures and saves the resulting Weapon as LastSkill in the map variables. It then
 * applies CD_3 for CD3 ticks.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class UseThirdSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CraftlockModMobEffects.CD_3.get()) == true))) {
			{
				final String _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Skill3;
				// Weapon is synced before the calls so they act on Skill3; a missing capability
				// leaves Weapon unchanged.
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			UseWeapon1OnKeyPressedProcedure.execute(world, x, y, z, entity);
			USeWeapon2OnKeyProcedure.execute(world, x, y, z, entity);
			UseWeapon3OnKeyProcedure.execute(world, x, y, z, entity);
			{
				// Fetched fresh after the weapon calls, so LastSkill reflects whatever Weapon
				// holds after them.
				String _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon;
				CraftlockModVariables.MapVariables.get(world).LastSkill = _setval;
				CraftlockModVariables.MapVariables.get(world).syncData(world);
			}
			// CD3 is cast to int before use, so 60.7 becomes 60 ticks; only the server adds the
			// effect.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CraftlockModMobEffects.CD_3.get(),
						(int) (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).CD3, 1, false, false));
		}
	}
}
