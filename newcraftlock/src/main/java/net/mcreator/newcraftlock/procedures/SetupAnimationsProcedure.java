/*
 * Common setup registers the animation message with the mod's network. Client setup gives each
 * client player a new empty ModifierLayer under craftlock:player_animation. The message holds a
 * Component with the animation name, an entity id and an override flag. buffer writes the fields
 * in that order and the FriendlyByteBuf constructor reads them back in the same order. The handler
 * runs on the client main thread, finds the entity in the client level, and starts the keyframe
 * animation on that player's layer.
 */
package net.mcreator.newcraftlock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.mcreator.newcraftlock.CraftlockMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Gives every client player the animation layer craftlock:player_animation that the animation
 * procedures play on, and carries an animation from the server to the clients: the message names
 * the animation and the entity that plays it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetupAnimationsProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Encoder, decoder and handler are registered together, so a change to the wire format
		// must touch buffer and the buffer constructor alike.
		CraftlockMod.addNetworkMessage(CraftlockModAnimationMessage.class, CraftlockModAnimationMessage::buffer, CraftlockModAnimationMessage::new, CraftlockModAnimationMessage::handler);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class AnimationLayer {
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
			// Each client player gets its own layer. 42 is passed as the registration's ordering
			// argument.
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("craftlock", "player_animation"), 42, player -> new ModifierLayer<>());
		}
	}

	public static class CraftlockModAnimationMessage {
		private final Component animation;
		/**
		 * Network id of the entity that should play the animation.
		 */
		private final int target;
		/**
		 * When true, the new animation replaces one that is still running.
		 */
		private final boolean override;

		public CraftlockModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		/**
		 * Reads the name, then the id, then the flag, the exact order buffer writes them in.
		 */
		public CraftlockModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		/**
		 * Writing order must stay in step with the decoding constructor above.
		 */
		public static void buffer(CraftlockModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		/**
		 * On the client, plays craftlock:<animation> on the target's layer; without override, only
		 * when the layer is idle.
		 */
		public static void handler(CraftlockModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// The handler does nothing when the message arrives on the server. It also does
				// nothing when the id does not match a client player in the current level, for
				// example an entity that is not loaded.
				if (!context.getDirection().getReceptionSide().isServer() && Minecraft.m_91087_().f_91073_.m_6815_(message.target) instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> layer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
					// The layer is null if the factory did not attach one to this player, in which
					// case nothing plays.
					if (layer != null && (message.override || !layer.isActive()))
						layer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", message.animation.getString()))));
				}
			});
			// The packet is marked handled right away. The queued work runs later on the main
			// thread.
			context.setPacketHandled(true);
		}
	}
}
