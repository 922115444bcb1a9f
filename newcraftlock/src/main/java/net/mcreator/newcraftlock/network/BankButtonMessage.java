/*
 * Button message of the bank screen: the button id and a block position cross the network as four
 * ints. On the server they pick one of five procedures for the sender. handleButtonAction acts
 * only if the sent position lies in a loaded chunk. Ids 0, 1, 2, 3 and 4 then call Get100,
 * Get1000, Get10000, Get100000 and Get1000000 respectively, and any other id does nothing.
 */
package net.mcreator.newcraftlock.network;

import java.util.function.Supplier;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.procedures.Get1000000Procedure;
import net.mcreator.newcraftlock.procedures.Get100000Procedure;
import net.mcreator.newcraftlock.procedures.Get10000Procedure;
import net.mcreator.newcraftlock.procedures.Get1000Procedure;
import net.mcreator.newcraftlock.procedures.Get100Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the buttons of the Bank screen with the button's id and the menu's position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BankButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y and z in exactly the order buffer writes them. Moving one read without
	 * the matching write would misplace every following value.
	 */
	public BankButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BankButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BankButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BankButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs the button action on the main thread with the sending player. The packet is marked
		// handled as soon as the work is queued.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The position checked below is the one sent in the message, not the player's own
		// position.
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The checks are separate ifs, but each compares the same id with a different constant, so
		// at most one matches. For example, id 2 reaches only Get10000Procedure, and id 7 reaches
		// none.
		if (buttonID == 0) {
			Get100Procedure.execute(entity);
		}
		if (buttonID == 1) {
			Get1000Procedure.execute(entity);
		}
		if (buttonID == 2) {
			Get10000Procedure.execute(entity);
		}
		if (buttonID == 3) {
			Get100000Procedure.execute(entity);
		}
		if (buttonID == 4) {
			Get1000000Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CraftlockMod.addNetworkMessage(BankButtonMessage.class, BankButtonMessage::buffer, BankButtonMessage::new, BankButtonMessage::handler);
	}
}
