/*
 * Carries a button press from a screen to the server as four ints: a button id and an x, y, z
 * position, encoded by buffer and decoded in the same order by the buffer constructor. handler
 * queues handleButtonAction for the sending player on the main thread. handleButtonAction checks
 * the sent position and then sets the player's role through one of four Set procedures, chosen by
 * id.
 */
package net.mcreator.newcraftlock.network;

import java.util.function.Supplier;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.procedures.SetDefenderProcedure;
import net.mcreator.newcraftlock.procedures.SetGKProcedure;
import net.mcreator.newcraftlock.procedures.SetMidfielderProcedure;
import net.mcreator.newcraftlock.procedures.SetStrikerProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the buttons of the SelectPositionGUI screen with the button's id and the menu's position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SelectPositionGUIButtonMessage {
	/**
	 * Final fields; x, y, z come from the client and feed only the position check.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Must read id, x, y, z in the order buffer writes them.
	 */
	public SelectPositionGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SelectPositionGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SelectPositionGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * enqueueWork defers the work; setPacketHandled runs right after, before that work.
	 */
	public static void handler(SelectPositionGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Mapping: 0 SetStriker, 1 SetGK, 2 SetDefender, 3 SetMidfielder; any other id passes the
	 * check and calls nothing. The order differs from the on-screen role order only if the screen
	 * sends ids that way, so the ids here must match what the screen sends.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			SetStrikerProcedure.execute(entity);
		}
		if (buttonID == 1) {
			SetGKProcedure.execute(entity);
		}
		if (buttonID == 2) {
			SetDefenderProcedure.execute(entity);
		}
		if (buttonID == 3) {
			SetMidfielderProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the encoder, decoder and handler during common setup.
		CraftlockMod.addNetworkMessage(SelectPositionGUIButtonMessage.class, SelectPositionGUIButtonMessage::buffer, SelectPositionGUIButtonMessage::new, SelectPositionGUIButtonMessage::handler);
	}
}
