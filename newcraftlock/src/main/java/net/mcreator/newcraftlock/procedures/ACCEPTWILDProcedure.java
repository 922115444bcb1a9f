/*
 * Stakes 500 TP on a roll for the "Wild Card" talent. With TP below 500 nothing happens. Otherwise
 * a Math.random() result below 0.1, about one call in ten, grants the talent and sets FlowMax to
 * 450; any other roll wipes Talent, the three skill slots and KnowsFlow, sets FlowMax to 1000 and
 * TP to 0. Both outcomes pass a text Component to m_5661_ when m_5776_ is false, then call m_6915_
 * on any Player.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ACCEPTWILDProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP >= 500) {
			if (Math.random() < 0.1) {
				{
					// Success deducts only the 500 stake, so TP 620 leaves 120.
					double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP - 500;
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "Wild Card";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Talent = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Success fixes FlowMax at 450, whatever it held before.
					double _setval = 450.0;
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FlowMax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Ego: You are... THE PERFECT WEAPON!"), (false));
				// Unlike the message above, this call has no m_5776_ check.
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				{
					// Talent is reset to the plain string "None", while the skill slots below use
					// the bracketed "[None]"; the two placeholders differ.
					String _setval = "None";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Talent = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "[None]";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Skill1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "[None]";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Skill2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "[None]";
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Skill3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Each field in this branch is written with its own sync call, so one failed
					// roll triggers seven syncs.
					boolean _setval = false;
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KnowsFlow = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1000.0;
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FlowMax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Failure takes all TP, not just the stake: TP 620 becomes 0 rather than 120.
					double _setval = 0.0;
					entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Ego: You are useless..."), (false));
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		}
	}
}
