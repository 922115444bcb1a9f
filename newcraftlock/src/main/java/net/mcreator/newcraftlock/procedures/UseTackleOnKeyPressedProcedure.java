/*
 * Starts a tackle when the CD_TACKLE cooldown is absent. It plays the tackle animation, stores the
 * horizontal look direction in persistent data and applies a 10-tick TACKLE effect. It then starts
 * a cooldown that is halved while in a flow state named Genius.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class UseTackleOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CraftlockModMobEffects.CD_TACKLE.get()) == true))) {
			TackleAnimProcedure.execute(world, entity);
			// Stores the x and z parts of the unit look vector, so facing level along +x gives
			// TackleX 1 and TackleZ 0, while looking 60 degrees down gives TackleX 0.5.
			entity.getPersistentData().putDouble("TackleX", (entity.getLookAngle().x) * 1);
			entity.getPersistentData().putDouble("TackleZ", (entity.getLookAngle().z) * 1);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CraftlockModMobEffects.TACKLE.get(), 10, 1, false, false));
			// Genius needs both the FLOW_STATE effect and Flow_Name exactly "Genius"; any other
			// case, including flow under another name, gets 120 ticks instead of 60.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CraftlockModMobEffects.FLOW_STATE.get()) == true)
					&& ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Genius"))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CraftlockModMobEffects.CD_TACKLE.get(), 60, 1, false, false));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CraftlockModMobEffects.CD_TACKLE.get(), 120, 1, false, false));
			}
		}
	}
}
