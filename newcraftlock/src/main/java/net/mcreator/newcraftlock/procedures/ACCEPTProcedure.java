/*
 * Turns a player's pending offer into active values: ClubeContratante is copied into Club,
 * SalarioProposto is parsed into Salario, then a SALARIO MobEffectInstance is passed to m_7292_
 * and m_6915_ is called on players. Reads fall back to fresh defaults, but writes use ifPresent,
 * so an entity without the capability keeps no variable changes.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ACCEPTProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).ClubeContratante;
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Club = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Parsing trims whitespace and turns any failure, including a null string, into 0, so
			// " 1500 " gives 1500.0 while "abc" gives 0.0.
			double _setval = (double) new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).SalarioProposto);
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Salario = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Only done when m_5776_ is false; the instance has duration 100 and amplifier 1.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.SALARIO.get(), 100, 1, false, false));
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
