package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SalarioEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Salary is only paid and announced when positive; a zero or negative value leaves Cash
		// unchanged. PropostaProcedure still runs in every case.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Salario > 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7l" + " +" + (Math.round((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftlockModVariables.PlayerVariables())).Salario)))),
						false);
			{
				// Without the capability, the sum is computed from defaults but never stored,
				// because ifPresent does nothing.
				double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Cash
						+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Salario;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Cash = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		PropostaProcedure.execute(entity);
	}
}
