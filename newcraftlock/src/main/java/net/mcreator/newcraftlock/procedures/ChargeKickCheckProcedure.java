package net.mcreator.newcraftlock.procedures;

import javax.annotation.Nullable;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChargeKickCheckProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Player entity = event.player;
			execute(event, entity);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("Kick_Charge")) {
			// The cap is checked before adding, so power can overshoot once. With +8 from 0 it
			// reaches 96, then 104, and the next tick clamps it to 100; with +12 it goes 96, 108,
			// 100.
			if (entity.getPersistentData().m_128459_("Kick_Power") < 100) {
				if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Emperor")) {
					entity.getPersistentData().m_128347_("Kick_Power", (entity.getPersistentData().m_128459_("Kick_Power") + 12));
				} else {
					entity.getPersistentData().m_128347_("Kick_Power", (entity.getPersistentData().m_128459_("Kick_Power") + 8));
				}
			} else {
				if (entity.getPersistentData().m_128459_("Kick_Power") > 100) {
					entity.getPersistentData().m_128347_("Kick_Power", 100);
				}
			}
			// The message is shown only on the server side, and the true flag places it in the
			// action bar rather than chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7l\u00a7bPower: \u00a7l\u00a7c" + entity.getPersistentData().m_128459_("Kick_Power") + "%"), true);
		}
	}
}
