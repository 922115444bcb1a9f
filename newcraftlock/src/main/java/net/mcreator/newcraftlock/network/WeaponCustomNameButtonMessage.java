/*
 * Relays a click on the weapon custom name screen to the server. The only button, id 0, passes the
 * sender and the menu's guistate map to SelectWeaponCustomNameProcedure. Encoding, decoding and
 * handling follow the same path as the other button messages, with registerMessage wiring them up
 * during common setup.
 */
package net.mcreator.newcraftlock.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.procedures.SelectWeaponCustomNameProcedure;
import net.mcreator.newcraftlock.world.inventory.WeaponCustomNameMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the buttons of the WeaponCustomName screen with the button's id and the menu's position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WeaponCustomNameButtonMessage {
	/**
	 * Set once by a constructor. The position serves only the check, and no coordinates reach the
	 * procedure.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads id, x, y, z in the order buffer writes them.
	 */
	public WeaponCustomNameButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public WeaponCustomNameButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(WeaponCustomNameButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(WeaponCustomNameButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// guistate is a static field of WeaponCustomNameMenu, so every call receives the same map
		// object. It is fetched before the position check and passed unchanged to the procedure.
		HashMap guistate = WeaponCustomNameMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Only id 0 has an action, and any other id ends the method without effect.
		if (buttonID == 0) {
			SelectWeaponCustomNameProcedure.execute(entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CraftlockMod.addNetworkMessage(WeaponCustomNameButtonMessage.class, WeaponCustomNameButtonMessage::buffer, WeaponCustomNameButtonMessage::new, WeaponCustomNameButtonMessage::handler);
	}
}
