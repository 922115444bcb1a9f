/*
 * Sends presses and releases of the first skill key to the server. After decoding, handler queues
 * pressAction for the sender. A press runs UseFirstSkillProcedure with the player's own
 * coordinates. A release runs UseWeapon2OnKeyReleasedProcedure, the same release procedure the
 * second and third skill key messages call.
 */
package net.mcreator.newcraftlock.network;

import java.util.function.Supplier;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.procedures.UseFirstSkillProcedure;
import net.mcreator.newcraftlock.procedures.UseWeapon2OnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The first skill key: uses the skill in slot 1. Its release ends a run started by any skill key.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UseWeapon1Message {
	/**
	 * Package-private and mutable. The constructors fill them, and buffer and handler read them.
	 */
	int type, pressedms;

	public UseWeapon1Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type then pressedms, matching buffer's order.
	 */
	public UseWeapon1Message(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(UseWeapon1Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(UseWeapon1Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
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
		// Two separate tests. Types 0 and 1 exclude each other, and any other type, such as 2,
		// runs neither procedure.
		if (type == 0) {
			UseFirstSkillProcedure.execute(world, x, y, z, entity);
		}
		// The release goes through the shared procedure named for the second key. Only the world
		// and the player are passed, not the coordinates read above.
		if (type == 1) {
			UseWeapon2OnKeyReleasedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CraftlockMod.addNetworkMessage(UseWeapon1Message.class, UseWeapon1Message::buffer, UseWeapon1Message::new, UseWeapon1Message::handler);
	}
}
