/*
 * Starts the flow state once FlowMastery has reached FlowMax. The player receives FLOW_STATE at
 * amplifier 1, lasting 1200 ticks for the "Destroyer" talent and 2400 ticks for anyone else.
 * FlowMastery is then reset to 0 and synced, and a message with the entity's name is broadcast.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ActivateFlowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Uses >=, so a value that overshoots FlowMax still triggers. Example: FlowMastery 105
		// with FlowMax 100 activates and resets to 0.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).FlowMastery >= (entity
				.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).FlowMax) {
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Destroyer")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.FLOW_STATE.get(), 1200, 1, false, false));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.FLOW_STATE.get(), 2400, 1, false, false));
			}
			{
				// The reset runs even when the effect was skipped because the entity is not a
				// LivingEntity or the m_5776_ check failed.
				double _setval = 0;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The broadcast needs the m_7654_ result, which is null-checked before use.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("" + entity.m_5446_().getString() + " Is On Flow...")), false);
		}
	}
}
