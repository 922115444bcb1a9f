/*
 * Key message for soccer mode, carrying a key state and a held time as two ints in that order. The
 * server queues pressAction for the sender. On a key press, and only when the sender's block is
 * loaded, pressAction calls ActivateSoccerModeOnKeyPressedProcedure with just the player. Type 1,
 * the release, reaches no procedure.
 */
package net.mcreator.newcraftlock.network;

import java.util.function.Supplier;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.procedures.ActivateSoccerModeOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the key ActivateSoccerMode; carries whether the key went down (0) or up (1) and how long it was held.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ActivateSoccerModeMessage {
	int type, pressedms;

	public ActivateSoccerModeMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Decoding order must mirror buffer, type first and pressedms second, or the values arrive
	 * swapped.
	 */
	public ActivateSoccerModeMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ActivateSoccerModeMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ActivateSoccerModeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so that the procedure touches the game on the main thread. setPacketHandled is
		// called immediately after queuing, not after the work finishes.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// Only type 0 does anything, and this procedure is given the player alone, not the level
		// or coordinates read above.
		if (type == 0) {
			ActivateSoccerModeOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CraftlockMod.addNetworkMessage(ActivateSoccerModeMessage.class, ActivateSoccerModeMessage::buffer, ActivateSoccerModeMessage::new, ActivateSoccerModeMessage::handler);
	}
}
