package net.mcreator.newcraftlock;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.newcraftlock.init.CraftlockModBlocks;
import net.mcreator.newcraftlock.init.CraftlockModEntities;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMenus;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
import net.mcreator.newcraftlock.init.CraftlockModSounds;
import net.mcreator.newcraftlock.init.CraftlockModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's entry point: attaches every init registry to the mod event bus, owns the network
 * channel that the messages register themselves on, and runs work queued for later server ticks.
 */
@Mod("craftlock")
public class CraftlockMod {
	/**
	 * Literal id, repeated as "craftlock" in every model layer location; those must stay equal to
	 * it.
	 */
	public static final String MODID = "craftlock";

	public CraftlockMod() {
		// Ticks reach the work queue below through this instance's handler on the game bus.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CraftlockModSounds.REGISTRY.register(bus);
		CraftlockModBlocks.REGISTRY.register(bus);
		CraftlockModItems.REGISTRY.register(bus);
		CraftlockModEntities.REGISTRY.register(bus);
		CraftlockModTabs.REGISTRY.register(bus);
		CraftlockModMobEffects.REGISTRY.register(bus);
		CraftlockModParticleTypes.REGISTRY.register(bus);
		CraftlockModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both accept-checks compare the peer's version string with this one, so client and server
	 * must carry the same value to connect.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next message id: starts at 0 and rises by one per registered message.
	 */
	private static int messageID = 0;

	/**
	 * Registers a message with its encoder, decoder and handler; ids follow the order of the
	 * calls, so both sides must register the same messages in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The id is used before it is bumped, so the first message gets 0, the second 1, and so
		// on.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its ticks left; the count is rewritten in place on every
	 * server tick.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action that many server ticks from now. Work queued from any thread but the
	 * server's, such as a procedure's client-side run, is dropped.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// No range check: a tick of 0 or less counts down past 0 at once, and only an exact 0
		// fires, so that action never runs and stays queued.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each entry loses exactly one per server tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Queued with 3, an entry reads 2, 1, then 0 and runs at the end of the third server
			// tick.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the countdown pass, so work they queue is not counted down
			// until the next tick.
			actions.forEach(e -> e.getKey().run());
			// Removal follows running and matches on both action and count.
			workQueue.removeAll(actions);
		}
	}
}
