/*
 * Binds twelve client-side keys and turns changes in their state into network messages. Each
 * KeyMapping subclass overrides m_7249_ and compares the incoming state with its own isDownOld
 * flag. On a change it sends a message to the server through CraftlockMod.PACKET_HANDLER, then
 * runs the same message class's static pressAction on Minecraft.m_91087_().f_91074_ with the same
 * arguments. DRIBBLE, KICK and the three weapon mappings report both press and release, and the
 * release carries the held time measured from a static LASTPRESS field. The other seven report
 * presses only. registerKeyMappings adds all twelve during the mod-bus event, and KeyEventListener
 * calls m_90859_ on each one every client tick while f_91080_ is null.
 */
package net.mcreator.newcraftlock.init;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.ActivateDuoSkillMessage;
import net.mcreator.newcraftlock.network.ActivateSoccerModeMessage;
import net.mcreator.newcraftlock.network.CelebrationKeyMessage;
import net.mcreator.newcraftlock.network.DribbleMessage;
import net.mcreator.newcraftlock.network.KickMessage;
import net.mcreator.newcraftlock.network.OpenMenuMessage;
import net.mcreator.newcraftlock.network.TalentMessage;
import net.mcreator.newcraftlock.network.TrainMessage;
import net.mcreator.newcraftlock.network.UseTackleMessage;
import net.mcreator.newcraftlock.network.UseWeapon1Message;
import net.mcreator.newcraftlock.network.UseWeapon2Message;
import net.mcreator.newcraftlock.network.UseWeapon3Message;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * Subscribed on the mod bus for the client distribution only, so registerKeyMappings is hooked up
 * on clients and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CraftlockModKeyMappings {
	/**
	 * Default key B, listed under the craftlock controls category. The message carries two ints: 0
	 * and 0 on press, then 1 and the held milliseconds on release.
	 */
	public static final KeyMapping DRIBBLE = new KeyMapping("key.craftlock.dribble", GLFW.GLFW_KEY_B, "key.categories.craftlock") {
		// Holds the state seen on the previous m_7249_ call. Repeated calls with an unchanged
		// state fall through both branches, so each false-to-true change produces one press
		// message and each true-to-false change produces one release message.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// On a rising edge the server is told first, then the same action runs for the local
			// player, and the press time is stored for the release branch to read.
			if (this.isDownOld != isDown && isDown) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new DribbleMessage(0, 0));
				DribbleMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				DRIBBLE_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// Held time: a press at 1000 ms and a release at 1350 ms give dt = 350. The long
				// difference is cast to int, which holds it while it stays below 2^31 ms, about
				// 24.8 days.
				int dt = (int) (System.currentTimeMillis() - DRIBBLE_LASTPRESS);
				CraftlockMod.PACKET_HANDLER.sendToServer(new DribbleMessage(1, dt));
				DribbleMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// Updated on every call, whether or not an edge was found, so the next call compares
			// against this state.
			this.isDownOld = isDown;
		}
	};
	/**
	 * Follows the same press and release scheme as DRIBBLE on key V, timed through KICK_LASTPRESS.
	 */
	public static final KeyMapping KICK = new KeyMapping("key.craftlock.kick", GLFW.GLFW_KEY_V, "key.categories.craftlock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new KickMessage(0, 0));
				KickMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KICK_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - KICK_LASTPRESS);
				CraftlockMod.PACKET_HANDLER.sendToServer(new KickMessage(1, dt));
				KickMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * The weapon keys Z, X and C repeat the press and release scheme. Each one has its own
	 * LASTPRESS field, so holding two at once times them separately.
	 */
	public static final KeyMapping USE_WEAPON_1 = new KeyMapping("key.craftlock.use_weapon_1", GLFW.GLFW_KEY_Z, "key.categories.craftlock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new UseWeapon1Message(0, 0));
				UseWeapon1Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				USE_WEAPON_1_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - USE_WEAPON_1_LASTPRESS);
				CraftlockMod.PACKET_HANDLER.sendToServer(new UseWeapon1Message(1, dt));
				UseWeapon1Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping USE_WEAPON_2 = new KeyMapping("key.craftlock.use_weapon_2", GLFW.GLFW_KEY_X, "key.categories.craftlock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new UseWeapon2Message(0, 0));
				UseWeapon2Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				USE_WEAPON_2_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - USE_WEAPON_2_LASTPRESS);
				CraftlockMod.PACKET_HANDLER.sendToServer(new UseWeapon2Message(1, dt));
				UseWeapon2Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping USE_WEAPON_3 = new KeyMapping("key.craftlock.use_weapon_3", GLFW.GLFW_KEY_C, "key.categories.craftlock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new UseWeapon3Message(0, 0));
				UseWeapon3Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				USE_WEAPON_3_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - USE_WEAPON_3_LASTPRESS);
				CraftlockMod.PACKET_HANDLER.sendToServer(new UseWeapon3Message(1, dt));
				UseWeapon3Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Press-only mapping on F in the misc category. A falling edge still updates isDownOld but
	 * sends nothing, and no press time is kept.
	 */
	public static final KeyMapping USE_TACKLE = new KeyMapping("key.craftlock.use_tackle", GLFW.GLFW_KEY_F, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new UseTackleMessage(0, 0));
				UseTackleMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * The remaining mappings use the same press-only scheme. TALENT stays in the craftlock
	 * category, and every mapping after it uses misc.
	 */
	public static final KeyMapping TALENT = new KeyMapping("key.craftlock.talent", GLFW.GLFW_KEY_R, "key.categories.craftlock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new TalentMessage(0, 0));
				TalentMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping OPEN_MENU = new KeyMapping("key.craftlock.open_menu", GLFW.GLFW_KEY_M, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new OpenMenuMessage(0, 0));
				OpenMenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping CELEBRATION_KEY = new KeyMapping("key.craftlock.celebration_key", GLFW.GLFW_KEY_J, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new CelebrationKeyMessage(0, 0));
				CelebrationKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping ACTIVATE_SOCCER_MODE = new KeyMapping("key.craftlock.activate_soccer_mode", GLFW.GLFW_KEY_G, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new ActivateSoccerModeMessage(0, 0));
				ActivateSoccerModeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping ACTIVATE_DUO_SKILL = new KeyMapping("key.craftlock.activate_duo_skill", GLFW.GLFW_KEY_K, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new ActivateDuoSkillMessage(0, 0));
				ActivateDuoSkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping TRAIN = new KeyMapping("key.craftlock.train", GLFW.GLFW_KEY_H, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CraftlockMod.PACKET_HANDLER.sendToServer(new TrainMessage(0, 0));
				TrainMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(DRIBBLE);
		event.register(KICK);
		event.register(USE_WEAPON_1);
		event.register(USE_WEAPON_2);
		event.register(USE_WEAPON_3);
		event.register(USE_TACKLE);
		event.register(TALENT);
		event.register(OPEN_MENU);
		event.register(CELEBRATION_KEY);
		event.register(ACTIVATE_SOCCER_MODE);
		event.register(ACTIVATE_DUO_SKILL);
		event.register(TRAIN);
	}

	/**
	 * No bus is named, so this listener goes on the default Forge event bus on clients, unlike the
	 * outer class, which uses the mod bus.
	 */
	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The m_90859_ calls happen only while f_91080_ is null, and their return values are
			// discarded.
			if (Minecraft.m_91087_().f_91080_ == null) {
				DRIBBLE.m_90859_();
				KICK.m_90859_();
				USE_WEAPON_1.m_90859_();
				USE_WEAPON_2.m_90859_();
				USE_WEAPON_3.m_90859_();
				USE_TACKLE.m_90859_();
				TALENT.m_90859_();
				OPEN_MENU.m_90859_();
				CELEBRATION_KEY.m_90859_();
				ACTIVATE_SOCCER_MODE.m_90859_();
				ACTIVATE_DUO_SKILL.m_90859_();
				TRAIN.m_90859_();
			}
		}
	}

	/**
	 * Press timestamps in epoch milliseconds, written on a rising edge and read on the next
	 * falling edge. They are declared after the mappings but can still be used by them, because
	 * they are read only inside method bodies and not in field initialisers. Only the five timed
	 * mappings have one.
	 */
	private static long DRIBBLE_LASTPRESS = 0;
	private static long KICK_LASTPRESS = 0;
	private static long USE_WEAPON_1_LASTPRESS = 0;
	private static long USE_WEAPON_2_LASTPRESS = 0;
	private static long USE_WEAPON_3_LASTPRESS = 0;
}
