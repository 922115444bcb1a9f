// Stand-in for Forge's SimpleChannel, written from this mod's calls; not the real library.
// A loopback: each message is encoded into a buffer, decoded on the other side and handed to its
// handler there, with the sending player as the sender of a message to the server.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import standin.Network;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// The index is ignored and messages are told apart only by class, whereas Forge writes the
		// index ahead of each message as its discriminator.
		codecs.put(type, new Codec<>(encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		Runnable delivery = deliver(message, NetworkDirection.PLAY_TO_SERVER);
		Network.toServer(delivery);
	}

	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		Runnable delivery = deliver(message, direction);
		if (direction == NetworkDirection.PLAY_TO_CLIENT)
			Network.toClient(connection.player, delivery);
		else
			Network.toServer(delivery);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Network.toClient(target.player, deliver(message, NetworkDirection.PLAY_TO_CLIENT));
	}

	@SuppressWarnings("unchecked")
	private <M> Runnable deliver(M message, NetworkDirection direction) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buffer);
		return () -> {
			M received = codec.decoder.apply(buffer);
			NetworkEvent.Context context = new NetworkEvent.Context(direction, direction == NetworkDirection.PLAY_TO_SERVER ? Network.serverPlayer() : null);
			codec.handler.accept(received, () -> context);
		};
	}

	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}
}
