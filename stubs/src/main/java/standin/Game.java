// The stand-in host: does Forge's part in loading the mod and the game's part in playing it. It
// finds the @Mod class and the @Mod.EventBusSubscriber classes among the mod's compiled classes,
// constructs the mod, registers the subscribers, fires the registration and setup events, starts
// the integrated server and the client with one player, and then takes the player's actions, one
// per line, from standard input. The server runs on a thread of Forge's server thread group, the
// client on the main thread, one step at a time.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
	public static final String PLAYER_NAME = "Dev";
	private final Bus modBus = new Bus("mod");
	private final ExecutorService serverThread = Executors.newSingleThreadExecutor(r -> new Thread(SidedThreadGroups.SERVER, r, "Server thread"));
	private final Minecraft minecraft = Minecraft.m_91087_();
	private final Map<String, KeyMapping> keys = new LinkedHashMap<>();
	private MinecraftServer server;
	private ServerLevel level;
	private ServerPlayer player;
	private ClientLevel clientLevel;
	private LocalPlayer localPlayer;

	public static void main(String[] args) throws IOException {
		Game game = new Game();
		game.start();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null;)
			game.act(line);
		game.stop();
	}

	public ServerPlayer player() {
		return player;
	}

	public LocalPlayer localPlayer() {
		return localPlayer;
	}

	public ServerLevel level() {
		return level;
	}

	/** Runs the work on the server thread and waits for it. */
	public void onServer(Runnable work) {
		try {
			serverThread.submit(work).get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
		}
	}

	public void stop() {
		serverThread.shutdown();
	}

	// ---------------------------------------------------------------- loading, as Forge does it

	public void start() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		String modId = null;
		List<String> classes = new ArrayList<>();
		try {
			for (Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml"); tomls.hasMoreElements();) {
				URL toml = tomls.nextElement();
				try (var in = toml.openStream()) {
					// Only one mod is loaded: with several mods.toml files the last modId found
					// wins, while the classes under every one of them are searched.
					Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					if (m.find())
						modId = m.group(1);
				}
				classes.addAll(classNames(toml));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (modId == null)
			throw new IllegalStateException("No mod found: no META-INF/mods.toml with a modId on the class path");
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		for (String name : classes) {
			Class<?> type = load(name, false, loader);
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = type;
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Unlike FML, which registers a subscriber only for its own mod id and the running
			// side, this takes every class whose annotation lists the client side and ignores its
			// modid.
			if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
				subscribers.add(type);
		}
		if (modClass == null)
			throw new IllegalStateException("No class of the mod is annotated @Mod(\"" + modId + "\")");
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		try {
			modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("The mod class " + modClass.getName() + " could not be constructed", e);
		}
		for (Class<?> type : subscribers) {
			load(type.getName(), true, loader);
			(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Only the registries listed in ForgeRegistries.ALL get a RegisterEvent, in that list's
		// order, where Forge fires one for every registry.
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegisterEvent((ForgeRegistry<?>) registry));
		modBus.post(new RegisterCapabilitiesEvent());
		EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
		modBus.post(attributes);
		FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
		modBus.post(commonSetup);
		commonSetup.runQueuedWork();
		String client = startClient();
		Log.print("loaded mod " + modId + " (" + modClass.getName() + "): " + count(ForgeRegistries.BLOCKS) + " blocks, " + count(ForgeRegistries.ITEMS) + " items, " + count(ForgeRegistries.MOB_EFFECTS) + " mob effects, " + count(ForgeRegistries.ENTITY_TYPES) + " entity types ("
				+ attributes.attributes.size() + " with attributes), " + count(ForgeRegistries.PARTICLE_TYPES) + " particle types, " + count(ForgeRegistries.SOUND_EVENTS) + " sounds, " + count(ForgeRegistries.MENU_TYPES) + " menus, " + count(ForgeRegistries.CREATIVE_MODE_TABS) + " creative tabs; "
				+ subscribers.size() + " event subscribers; " + client);
		onServer(() -> {
			server = new MinecraftServer();
			level = server.m_129783_();
			MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		});
		logIn();
		Log.endAction();
	}

	private String startClient() {
		RegisterKeyMappingsEvent keyEvent = new RegisterKeyMappingsEvent();
		modBus.post(keyEvent);
		for (KeyMapping key : keyEvent.keys)
			keys.put(key.m_90860_().substring(key.m_90860_().lastIndexOf('.') + 1), key);
		RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
		modBus.post(particles);
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
		for (EntityRendererProvider<?> provider : renderers.renderers.values())
			provider.m_174009_(context);
		FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
		modBus.post(clientSetup);
		clientSetup.runQueuedWork();
		int tabItems = 0;
		List<net.minecraft.resources.ResourceKey<CreativeModeTab>> tabs = new ArrayList<>(CreativeModeTabs.ENGINE_TABS);
		for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
			tabItems += ForgeRegistries.CREATIVE_MODE_TABS.getValue(id).contents().size();
			tabs.add(new net.minecraft.resources.ResourceKey<>(id));
		}
		for (var tab : tabs) {
			BuildCreativeModeTabContentsEvent build = new BuildCreativeModeTabContentsEvent(tab);
			modBus.post(build);
			tabItems += build.added.size();
		}
		return keys.size() + " key mappings, " + particles.providers.size() + " particle providers, " + layers.layers.size() + " model layers, " + renderers.renderers.size() + " entity renderers, " + tabItems + " creative tab entries";
	}

	private static int count(IForgeRegistry<?> registry) {
		return registry.getKeys().size();
	}

	private static Class<?> load(String name, boolean initialize, ClassLoader loader) {
		try {
			return Class.forName(name, initialize, loader);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static List<String> classNames(URL toml) throws IOException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			JarURLConnection connection = (JarURLConnection) toml.openConnection();
			for (JarEntry entry : java.util.Collections.list(connection.getJarFile().entries()))
				if (entry.getName().endsWith(".class"))
					names.add(entry.getName().replace('/', '.').replaceAll("\\.class$", ""));
			return names;
		}
		Path root;
		try {
			root = Paths.get(toml.toURI()).getParent().getParent();
		} catch (java.net.URISyntaxException e) {
			throw new IOException(e);
		}
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace(java.io.File.separatorChar, '.').replaceAll("\\.class$", "")));
		}
		return names;
	}

	// ---------------------------------------------------------------- the player and the sides

	private void logIn() {
		onServer(() -> {
			player = join(PLAYER_NAME, Vec3.f_82478_);
			Network.player = player;
		});
		joinClient();
		onServer(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)));
		settle();
	}

	/** Another player logs in at that point; he has no client here and takes no actions. */
	private void joinOther(String name, Vec3 at) {
		onServer(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(join(name, at))));
	}

	private ServerPlayer join(String name, Vec3 at) {
		ServerPlayer joined = new ServerPlayer(server, level, name);
		joined.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		level.m_7967_(joined);
		server.m_6846_().m_11314_().add(joined);
		server.m_129919_().m_184193_().add(joined.f_8906_.f_9742_);
		return joined;
	}

	private void joinClient() {
		clientLevel = clientLevel == null ? new ClientLevel() : clientLevel;
		if (localPlayer != null)
			clientLevel.removeEntity(localPlayer);
		localPlayer = new LocalPlayer(clientLevel, PLAYER_NAME);
		localPlayer.setId(player.m_19879_());
		clientLevel.m_7967_(localPlayer);
		minecraft.f_91074_ = localPlayer;
		minecraft.f_91073_ = clientLevel;
		copyToClient();
	}

	/** What the game keeps the client's copy of its player up to date with. */
	private void copyToClient() {
		localPlayer.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		localPlayer.m_146922_(player.m_146908_());
		localPlayer.m_146926_(player.m_146909_());
		localPlayer.m_20256_(player.m_20184_());
		localPlayer.m_21153_(player.m_21223_());
		localPlayer.copyEffectsFrom(player);
		localPlayer.m_150109_().copyFrom(player.m_150109_());
	}

	/** Hands every waiting message to its side, then brings the client's copy of the player up to date. */
	public void settle() {
		for (boolean busy = true; busy;) {
			busy = false;
			for (Runnable delivery; (delivery = Network.nextForServer()) != null; busy = true)
				onServer(delivery);
			// A dead player comes back at once, inside settle, where the game's client waits on
			// its death screen until the player asks to respawn.
			if (player.m_21223_() <= 0) {
				respawn();
				busy = true;
			}
			for (Runnable delivery; (delivery = Network.nextForClient()) != null; busy = true)
				delivery.run();
		}
		copyToClient();
	}

	private void respawn() {
		Log.print(PLAYER_NAME + " died");
		onServer(() -> {
			ServerPlayer old = player;
			old.invalidateCaps();
			level.removeEntity(old);
			server.m_6846_().m_11314_().remove(old);
			server.m_129919_().m_184193_().remove(old.f_8906_.f_9742_);
			player = join(PLAYER_NAME, Vec3.f_82478_);
			Network.player = player;
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		});
		joinClient();
		onServer(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player)));
		Log.print(PLAYER_NAME + " respawned");
	}

	/**
	 * The world moves only when this is called, one server tick and then one client tick with
	 * messages settled after each, rather than both sides ticking twenty times a second on their
	 * own.
	 */
	public void tick() {
		onServer(() -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			level.tickEntities();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		});
		settle();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		clientLevel.tickEntities();
		PlayerAnimationAccess.tickAll();
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_86600_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		settle();
	}

	// ---------------------------------------------------------------- the console

	/** Carries out one line of input; an error in the mod is printed and play goes on. */
	public void act(String line) {
		String text = line.strip();
		if (text.isEmpty() || text.startsWith("#"))
			return;
		Log.print("> " + text);
		String[] words = text.split("\\s+");
		String rest = text.substring(words[0].length()).strip();
		try {
			switch (words[0]) {
				case "press", "release" -> key(words[1], words[0].equals("press"));
				case "tick" -> {
					for (int i = 0, n = words.length > 1 ? Integer.parseInt(words[1]) : 1; i < n; i++)
						tick();
				}
				// The command runs with permission level 4 whether or not the player is an
				// operator.
				case "command" -> onServer(() -> server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), player.m_20155_(), level, 4, PLAYER_NAME, player.m_5446_(), server, player), rest));
				case "give" -> give(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
				case "use" -> use(words.length > 3 ? new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])) : null);
				case "spawn" -> spawn(words[1], words.length > 4 ? new Vec3(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])) : null);
				case "interact" -> interact(Integer.parseInt(words[1]));
				case "place" -> place(words[1], new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])));
				case "move" -> move(new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
				case "click" -> click(Integer.parseInt(words[1]));
				case "type" -> type(rest);
				case "screen" -> screen();
				case "close" -> close();
				case "status" -> status();
				case "join" -> joinOther(words[1], new Vec3(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
				default -> Log.print("unknown action: " + words[0]);
			}
		} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
			Log.print("incomplete or wrong action: " + text);
		} catch (RuntimeException e) {
			Log.print("error: " + e);
			for (StackTraceElement frame : e.getStackTrace())
				if (frame.getClassName().startsWith("net.mcreator"))
					Log.print("    at " + frame);
		}
		settle();
		Log.endAction();
	}

	private void key(String name, boolean down) {
		KeyMapping key = keys.get(name);
		if (key == null) {
			Log.print("no key named " + name + "; the keys are " + keys.keySet());
			return;
		}
		// With a screen open a key going down is the screen's; a key going up always reaches its
		// mapping, so no key stays down.
		if (down && minecraft.f_91080_ != null)
			minecraft.f_91080_.m_7933_(key.key(), 0, 0);
		else
			key.m_7249_(down);
	}

	private void give(String id, int count) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null) {
			Log.print("no item " + id);
			return;
		}
		// The item replaces whatever is in the main hand, unlike the game's give command, which
		// adds it to the inventory.
		onServer(() -> player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item, count)));
		Log.print(PLAYER_NAME + " holds " + player.m_21205_());
	}

	/** The client uses the item first and the server then does the same, as in the game. */
	private void use(BlockPos pos) {
		useOn(localPlayer, clientLevel, pos);
		onServer(() -> useOn(player, level, pos));
	}

	private static void useOn(Player user, Level world, BlockPos pos) {
		ItemStack held = user.m_21205_();
		if (pos != null) {
			BlockState state = world.m_8055_(pos);
			BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), pos);
			// Only the main hand is tried and sneaking is not checked, so the block's use always
			// runs first; the game also tries the off hand and lets a sneaking player holding an
			// item skip the block.
			if (state.m_60734_().m_6227_(state, world, pos, user, InteractionHand.MAIN_HAND, hit).m_19077_() || held.m_41619_())
				return;
			if (held.m_41720_().m_6225_(new UseOnContext(user, InteractionHand.MAIN_HAND, hit)).m_19077_())
				return;
		}
		if (!held.m_41619_()) {
			InteractionResultHolder<ItemStack> result = held.m_41720_().m_7203_(world, user, InteractionHand.MAIN_HAND);
			if (user.m_21205_() == held)
				user.m_8061_(EquipmentSlot.MAINHAND, result.m_19095_());
		}
	}

	private void spawn(String id, Vec3 at) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
		if (type == null) {
			Log.print("no entity type " + id);
			return;
		}
		onServer(() -> {
			Vec3 where = at != null ? at : player.m_20182_();
			type.m_262496_(level, BlockPos.m_274561_(where.x, where.y, where.z), MobSpawnType.MOB_SUMMONED);
		});
	}

	private void interact(int number) {
		// Entities are chosen by their number among the level's non-players, counting from 1, not
		// by aim, and only the server's copy is interacted with, where the game runs the
		// interaction on the client as well.
		onServer(() -> {
			List<Entity> others = level.entities().stream().filter(e -> !(e instanceof Player)).toList();
			if (number < 1 || number > others.size())
				Log.print("there is no entity " + number + "; there are " + others.size());
			else
				others.get(number - 1).m_6096_(player, InteractionHand.MAIN_HAND);
		});
	}

	private void place(String id, BlockPos pos) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
		if (block == null) {
			Log.print("no block " + id);
			return;
		}
		onServer(() -> level.m_46597_(pos, block.m_49966_(), 3));
		clientLevel.m_46597_(pos, block.m_49966_(), 3);
	}

	/** Walks the player in a straight line, touching the blocks on the way. */
	private void move(Vec3 to) {
		onServer(() -> {
			Vec3 from = player.m_20182_();
			// Each step sets the position outright, with no collision, so walls don't stop the
			// walk; there are ceil(distance × 4) steps, at least 1, so 2.5 blocks take 10
			// quarter-block steps.
			int steps = (int) Math.max(1, Math.ceil(Math.sqrt(from.m_82557_(to)) * 4));
			for (int i = 1; i <= steps && !player.m_213877_(); i++) {
				Vec3 at = from.m_82549_(new Vec3(to.x - from.x, to.y - from.y, to.z - from.z).m_82490_((double) i / steps));
				player.m_6034_(at.x, at.y, at.z);
				player.touchBlocks(level.blocksInside(player.m_20191_()));
			}
		});
	}

	private void click(int number) {
		Screen screen = minecraft.f_91080_;
		// Buttons are counted from 0 in the screen's widget order, the numbers screen() shows, and
		// the chosen one is clicked directly rather than found under the mouse.
		List<Button> buttons = screen == null ? List.of() : screen.widgets().stream().filter(w -> w instanceof Button).map(w -> (Button) w).toList();
		if (number < 0 || number >= buttons.size())
			Log.print(screen == null ? "no screen is open" : "the screen has no button " + number + "; it has " + buttons.size());
		else
			buttons.get(number).m_5716_(0, 0);
	}

	private void type(String text) {
		Screen screen = minecraft.f_91080_;
		EditBox box = screen == null ? null : (EditBox) screen.widgets().stream().filter(w -> w instanceof EditBox).findFirst().orElse(null);
		if (box == null) {
			Log.print("there is no text box to type in");
			return;
		}
		box.m_5716_(0, 0);
		for (char c : text.toCharArray())
			box.m_5534_(c, 0);
	}

	/** Prints what the open screen draws, or with none open what the in-game overlays draw. */
	public void screen() {
		Screen screen = minecraft.f_91080_;
		GuiGraphics graphics = new GuiGraphics();
		if (screen == null) {
			// Only RenderGuiEvent.Pre is posted, so anything a mod draws on the Post event does
			// not show here.
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), graphics));
			Log.print("in-game overlays draw " + graphics.drawn.size() + " things");
		} else {
			int number = 0;
			for (AbstractWidget widget : screen.widgets())
				if (widget instanceof Button)
					graphics.buttonNumbers.put(widget, number++);
			screen.m_88315_(graphics, 0, 0, 0);
			Log.print("screen " + screen.name() + " draws:");
		}
		graphics.drawn.forEach(line -> Log.print("  " + line));
	}

	private void close() {
		if (minecraft.f_91080_ == null)
			Log.print("no screen is open");
		else
			minecraft.f_91080_.m_7379_();
	}

	public void status() {
		LocalPlayer me = localPlayer;
		Log.print(String.format("%s at %s, moving %s, health %.1f/%.1f", PLAYER_NAME, me.m_20182_(), me.m_20184_(), me.m_21223_(), me.m_21233_()));
		Log.print("  holds " + me.m_21205_());
		for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET))
			if (!me.m_6844_(slot).m_41619_())
				Log.print("  wears on " + slot.name().toLowerCase() + ": " + me.m_6844_(slot));
		if (me.m_21220_().isEmpty())
			Log.print("  no effects");
		me.m_21220_().forEach(effect -> Log.print("  effect " + effect));
		onServer(() -> level.entities().stream().filter(e -> e != player).forEach(e -> {
			Log.print(String.format("  sees %s #%d \"%s\" at %s", e.m_6095_(), e.m_19879_(), e.m_5446_().getString(), e.m_20182_()));
			if (e instanceof Player other) {
				Log.print("    moving " + other.m_20184_());
				other.m_21220_().forEach(effect -> Log.print("    effect " + effect));
			}
		}));
	}
}
