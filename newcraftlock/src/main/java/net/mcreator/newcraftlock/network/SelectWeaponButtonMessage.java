/*
 * Relays a click on the weapon selection screen to the server, where the button id picks which
 * selection procedure runs for the sender. Data goes from the four-int constructor through buffer
 * to the buffer-reading constructor. From there it goes to handler and then to handleButtonAction
 * on the queued task. registerMessage wires the encoder, decoder and handler together during
 * common setup.
 */
package net.mcreator.newcraftlock.network;

import java.util.function.Supplier;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.procedures.SelectControlProcedure;
import net.mcreator.newcraftlock.procedures.SelectDemonProcedure;
import net.mcreator.newcraftlock.procedures.SelectDirectProcedure;
import net.mcreator.newcraftlock.procedures.SelectDribblingProcedure;
import net.mcreator.newcraftlock.procedures.SelectEmperorProcedure;
import net.mcreator.newcraftlock.procedures.SelectGeniusProcedure;
import net.mcreator.newcraftlock.procedures.SelectGingaProcedure;
import net.mcreator.newcraftlock.procedures.SelectKingProcedure;
import net.mcreator.newcraftlock.procedures.SelectPerfectPassProcedure;
import net.mcreator.newcraftlock.procedures.SelectPerfectionProcedure;
import net.mcreator.newcraftlock.procedures.SelectWallProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the buttons of the SelectWeapon screen with the button's id and the menu's position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SelectWeaponButtonMessage {
	/**
	 * Final and set only by the constructors. The position comes from the client's menu and is
	 * checked before any procedure runs.
	 */
	private final int buttonID, x, y, z;

	public SelectWeaponButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SelectWeaponButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes four ints, 16 bytes, in the order the buffer constructor reads them, so the two must
	 * change together.
	 */
	public static void buffer(SelectWeaponButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The action is queued to run on the game thread, while the packet is marked handled right
	 * away. Handling therefore counts as done even if handleButtonAction later returns without
	 * acting.
	 */
	public static void handler(SelectWeaponButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Eleven independent tests cover ids 0 to 10, one procedure each, and since the ids differ
		// at most one runs per message. For id 7 the tests for 0 to 6 fail, SelectGingaProcedure
		// runs, and the tests for 8 to 10 fail. An id of 11 or a negative id runs nothing.
		if (buttonID == 0) {
			SelectControlProcedure.execute(entity);
		}
		if (buttonID == 1) {
			SelectKingProcedure.execute(entity);
		}
		if (buttonID == 2) {
			SelectDribblingProcedure.execute(entity);
		}
		if (buttonID == 3) {
			SelectEmperorProcedure.execute(entity);
		}
		if (buttonID == 4) {
			SelectPerfectionProcedure.execute(entity);
		}
		if (buttonID == 5) {
			SelectWallProcedure.execute(entity);
		}
		if (buttonID == 6) {
			SelectDirectProcedure.execute(entity);
		}
		if (buttonID == 7) {
			SelectGingaProcedure.execute(entity);
		}
		if (buttonID == 8) {
			SelectGeniusProcedure.execute(entity);
		}
		if (buttonID == 9) {
			SelectDemonProcedure.execute(entity);
		}
		if (buttonID == 10) {
			SelectPerfectPassProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CraftlockMod.addNetworkMessage(SelectWeaponButtonMessage.class, SelectWeaponButtonMessage::buffer, SelectWeaponButtonMessage::new, SelectWeaponButtonMessage::handler);
	}
}
