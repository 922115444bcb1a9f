/*
 * Keeps two kinds of state and copies them to clients. Each real player gets a PlayerVariables
 * capability through PlayerVariablesProvider, saved with the player as NBT and copied field by
 * field onto a replacement player object. PlayerVariablesSyncMessage pushes those values to the
 * player's client on login, respawn and dimension change, and whenever syncPlayerVariables is
 * called. Level-wide MapVariables live in the level's saved data: syncData marks them dirty and
 * broadcasts them, login sends them to the joining player, and clients keep the last copy in one
 * static field. Both sync messages are registered during common setup.
 */
package net.mcreator.newcraftlock.network;

import java.util.function.Supplier;

import net.mcreator.newcraftlock.CraftlockMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's saved state: the variables every player carries (a capability, kept through death and
 * sent to that player's client whenever it changes) and the variables of the world (saved with it
 * and sent to every client).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CraftlockModVariables {
	/**
	 * Both sync messages are registered here with the mod's channel during common setup, before
	 * either can be sent or received.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		CraftlockMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		CraftlockMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Makes the PlayerVariables type known to the capability system, which
	 * PLAYER_VARIABLES_CAPABILITY and the provider below rely on.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus given, these handlers listen on the Forge event bus, where player events are
	 * posted, unlike the mod-bus setup handlers above.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only when the player's level is not client-side. A player without the
			// capability gets a fresh default instance, so the defaults are what gets sent.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Respawn brings a new player object; this sends its values, those copied over in
			// clonePlayer, to the client.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// After a dimension change the server's copy is sent to the client again.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * The player that comes back from death is a new object: every variable is carried over
		 * from the old one, whose capabilities are revived for the copy.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			event.getOriginal().reviveCaps();
			// If either player lacks the capability, orElse gives a throwaway instance. A missing
			// original means defaults are copied, and a missing clone means the copy is lost.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Each field is copied by hand. A field added to PlayerVariables but not listed here
			// resets to its default whenever the player object is replaced.
			clone.TP = original.TP;
			clone.Cash = original.Cash;
			clone.PAC = original.PAC;
			clone.SHO = original.SHO;
			clone.PAS = original.PAS;
			clone.DRI = original.DRI;
			clone.DEF = original.DEF;
			clone.PHY = original.PHY;
			clone.Overall = original.Overall;
			clone.Potential = original.Potential;
			clone.Talent = original.Talent;
			clone.Weapon = original.Weapon;
			clone.CustomWeapon = original.CustomWeapon;
			clone.KickEffect = original.KickEffect;
			clone.Skill1 = original.Skill1;
			clone.Skill2 = original.Skill2;
			clone.Skill3 = original.Skill3;
			clone.CD1 = original.CD1;
			clone.CD2 = original.CD2;
			clone.CD3 = original.CD3;
			clone.Flow_Name = original.Flow_Name;
			clone.Buff = original.Buff;
			clone.FlowMax = original.FlowMax;
			clone.FlowMastery = original.FlowMastery;
			clone.KnowsFlow = original.KnowsFlow;
			clone.OnFlow = original.OnFlow;
			clone.HitBox_Size = original.HitBox_Size;
			clone.KIckPower = original.KIckPower;
			clone.Tackle = original.Tackle;
			clone.SoccerMode = original.SoccerMode;
			clone.Position = original.Position;
			clone.Country = original.Country;
			clone.Club = original.Club;
			clone.ClubeContratante = original.ClubeContratante;
			clone.SalarioProposto = original.SalarioProposto;
			clone.Salario = original.Salario;
			clone.CardType = original.CardType;
			clone.SpecialCard = original.SpecialCard;
			clone.FirstJoin = original.FirstJoin;
			clone.SkinColorID = original.SkinColorID;
			clone.EyeID = original.EyeID;
			clone.HairID = original.HairID;
			clone.AuraR = original.AuraR;
			clone.AuraG = original.AuraG;
			clone.AuraB = original.AuraB;
			clone.Celebration = original.Celebration;
			clone.GoalCount = original.GoalCount;
			clone.Assists = original.Assists;
			clone.animStorage = original.animStorage;
			clone.animPlayer = original.animPlayer;
			clone.animIgnoreActive = original.animIgnoreActive;
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Only server players receive it, and only this one player gets the level's
			// MapVariables as they stand now, since earlier broadcasts went out before the player
			// joined.
			if (event.getEntity() instanceof ServerPlayer player)
				CraftlockMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
		}
	}

	/**
	 * Level-wide values stored through the game's saved-data system under DATA_NAME. On the server
	 * they are held in a level's data storage; on a client they live in the single clientSide
	 * copy.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Name under which get looks the data up. Changing it means existing stored values are no
		 * longer found, and the data starts again from the field defaults.
		 */
		public static final String DATA_NAME = "craftlock_mapvars";
		public double BLUE = 0;
		public double RED = 0;
		public boolean Goal_Cooldown = false;
		public String LastSkill = "";

		/**
		 * Factory used by get: it builds an instance with the defaults, then overwrites the fields
		 * from the tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// A key missing from the tag reads as zero, false or empty text, not as the field
			// initializers.
			BLUE = nbt.m_128459_("BLUE");
			RED = nbt.m_128459_("RED");
			Goal_Cooldown = nbt.m_128471_("Goal_Cooldown");
			LastSkill = nbt.m_128461_("LastSkill");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("BLUE", BLUE);
			nbt.m_128347_("RED", RED);
			nbt.m_128379_("Goal_Cooldown", Goal_Cooldown);
			nbt.m_128359_("LastSkill", LastSkill);
			return nbt;
		}

		/**
		 * Marks the data to be saved with the world and, on the server, sends it to every client.
		 */
		public void syncData(LevelAccessor world) {
			// Marking dirty does not write anything at once; the storage saves dirty data when the
			// world saves.
			this.m_77762_();
			// A call on a client stops after marking, so changes made there stay in clientSide and
			// reach no one else.
			if (world instanceof ServerLevel)
				CraftlockMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * One copy shared by every level on the client and overwritten whole by each
		 * SavedDataSyncMessage. It holds the field defaults until the first message arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * The server's saved copy, or on a client the copy the server last sent.
		 */
		public static MapVariables get(LevelAccessor world) {
			// On a server level this reads from that level's data storage, loading the stored tag
			// when present or building a default instance the first time. Any other accessor gets
			// clientSide.
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Carries MapVariables from server to client as a CompoundTag.
	 */
	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables data) {
			// The tag is taken at construction, so later changes to the MapVariables are not in
			// this message.
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a client applies it, by reading the tag into clientSide; a copy arriving at
				// the server is ignored.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide.read(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Lookup key for each player's PlayerVariables; every getCapability call in this file compares
	 * against it.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attached to every Player but not to FakePlayer, so fake players have no capability
			// and the lookups above fall back to throwaway instances.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("craftlock", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every lookup gets the same instance, so changes made through it persist and are saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability yields empty, and the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saves and loads through writeNBT and readNBT, the same format the sync message uses.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player values. The initializers are the defaults a new player starts with, and they are
	 * also what every fallback instance holds. For example, a new player has PAC 50; SHO, PAS, DRI
	 * and DEF 20; PHY 10; and FlowMax 1000.
	 */
	public static class PlayerVariables {
		public double TP = 0;
		public double Cash = 0;
		public double PAC = 50;
		public double SHO = 20;
		public double PAS = 20;
		public double DRI = 20;
		public double DEF = 20;
		public double PHY = 10;
		public double Overall = 0;
		public double Potential = 0;
		public String Talent = "None";
		public String Weapon = "";
		public String CustomWeapon = "";
		public String KickEffect = "";
		public String Skill1 = "[None]";
		public String Skill2 = "[None]";
		public String Skill3 = "[None]";
		public double CD1 = 0;
		public double CD2 = 0;
		public double CD3 = 0;
		public String Flow_Name = "NONE";
		public String Buff = "Hitbox";
		public double FlowMax = 1000;
		public double FlowMastery = 0;
		public boolean KnowsFlow = false;
		public boolean OnFlow = false;
		public double HitBox_Size = 12;
		public double KIckPower = 7;
		public double Tackle = 2;
		public boolean SoccerMode = false;
		public String Position = "";
		public String Country = "";
		public String Club = "";
		public String ClubeContratante = "None";
		public String SalarioProposto = "";
		public double Salario = 0;
		public String CardType = "";
		public boolean SpecialCard = false;
		public boolean FirstJoin = false;
		public double SkinColorID = 1;
		public double EyeID = 1;
		public double HairID = 1;
		public double AuraR = 0;
		public double AuraG = 0;
		public double AuraB = 0;
		public String Celebration = "";
		public double GoalCount = 0;
		public double Assists = 0;
		public String animStorage = "blank";
		public String animPlayer = "";
		public boolean animIgnoreActive = false;

		/**
		 * On the server, sends this player's variables to his own client.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				CraftlockMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Key names match the field names exactly, including KIckPower. Saved players and sync
		 * messages both depend on them, so renaming a key loses the old value on load.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("TP", TP);
			nbt.m_128347_("Cash", Cash);
			nbt.m_128347_("PAC", PAC);
			nbt.m_128347_("SHO", SHO);
			nbt.m_128347_("PAS", PAS);
			nbt.m_128347_("DRI", DRI);
			nbt.m_128347_("DEF", DEF);
			nbt.m_128347_("PHY", PHY);
			nbt.m_128347_("Overall", Overall);
			nbt.m_128347_("Potential", Potential);
			nbt.m_128359_("Talent", Talent);
			nbt.m_128359_("Weapon", Weapon);
			nbt.m_128359_("CustomWeapon", CustomWeapon);
			nbt.m_128359_("KickEffect", KickEffect);
			nbt.m_128359_("Skill1", Skill1);
			nbt.m_128359_("Skill2", Skill2);
			nbt.m_128359_("Skill3", Skill3);
			nbt.m_128347_("CD1", CD1);
			nbt.m_128347_("CD2", CD2);
			nbt.m_128347_("CD3", CD3);
			nbt.m_128359_("Flow_Name", Flow_Name);
			nbt.m_128359_("Buff", Buff);
			nbt.m_128347_("FlowMax", FlowMax);
			nbt.m_128347_("FlowMastery", FlowMastery);
			nbt.m_128379_("KnowsFlow", KnowsFlow);
			nbt.m_128379_("OnFlow", OnFlow);
			nbt.m_128347_("HitBox_Size", HitBox_Size);
			nbt.m_128347_("KIckPower", KIckPower);
			nbt.m_128347_("Tackle", Tackle);
			nbt.m_128379_("SoccerMode", SoccerMode);
			nbt.m_128359_("Position", Position);
			nbt.m_128359_("Country", Country);
			nbt.m_128359_("Club", Club);
			nbt.m_128359_("ClubeContratante", ClubeContratante);
			nbt.m_128359_("SalarioProposto", SalarioProposto);
			nbt.m_128347_("Salario", Salario);
			nbt.m_128359_("CardType", CardType);
			nbt.m_128379_("SpecialCard", SpecialCard);
			nbt.m_128379_("FirstJoin", FirstJoin);
			nbt.m_128347_("SkinColorID", SkinColorID);
			nbt.m_128347_("EyeID", EyeID);
			nbt.m_128347_("HairID", HairID);
			nbt.m_128347_("AuraR", AuraR);
			nbt.m_128347_("AuraG", AuraG);
			nbt.m_128347_("AuraB", AuraB);
			nbt.m_128359_("Celebration", Celebration);
			nbt.m_128347_("GoalCount", GoalCount);
			nbt.m_128347_("Assists", Assists);
			nbt.m_128359_("animStorage", animStorage);
			nbt.m_128359_("animPlayer", animPlayer);
			nbt.m_128379_("animIgnoreActive", animIgnoreActive);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Assumes a compound tag, and any other tag type fails the cast. Missing keys read as
			// zero, false or empty text rather than the field defaults. For example, a save
			// written before PAC existed would load PAC as 0, not 50.
			CompoundTag nbt = (CompoundTag) tag;
			TP = nbt.m_128459_("TP");
			Cash = nbt.m_128459_("Cash");
			PAC = nbt.m_128459_("PAC");
			SHO = nbt.m_128459_("SHO");
			PAS = nbt.m_128459_("PAS");
			DRI = nbt.m_128459_("DRI");
			DEF = nbt.m_128459_("DEF");
			PHY = nbt.m_128459_("PHY");
			Overall = nbt.m_128459_("Overall");
			Potential = nbt.m_128459_("Potential");
			Talent = nbt.m_128461_("Talent");
			Weapon = nbt.m_128461_("Weapon");
			CustomWeapon = nbt.m_128461_("CustomWeapon");
			KickEffect = nbt.m_128461_("KickEffect");
			Skill1 = nbt.m_128461_("Skill1");
			Skill2 = nbt.m_128461_("Skill2");
			Skill3 = nbt.m_128461_("Skill3");
			CD1 = nbt.m_128459_("CD1");
			CD2 = nbt.m_128459_("CD2");
			CD3 = nbt.m_128459_("CD3");
			Flow_Name = nbt.m_128461_("Flow_Name");
			Buff = nbt.m_128461_("Buff");
			FlowMax = nbt.m_128459_("FlowMax");
			FlowMastery = nbt.m_128459_("FlowMastery");
			KnowsFlow = nbt.m_128471_("KnowsFlow");
			OnFlow = nbt.m_128471_("OnFlow");
			HitBox_Size = nbt.m_128459_("HitBox_Size");
			KIckPower = nbt.m_128459_("KIckPower");
			Tackle = nbt.m_128459_("Tackle");
			SoccerMode = nbt.m_128471_("SoccerMode");
			Position = nbt.m_128461_("Position");
			Country = nbt.m_128461_("Country");
			Club = nbt.m_128461_("Club");
			ClubeContratante = nbt.m_128461_("ClubeContratante");
			SalarioProposto = nbt.m_128461_("SalarioProposto");
			Salario = nbt.m_128459_("Salario");
			CardType = nbt.m_128461_("CardType");
			SpecialCard = nbt.m_128471_("SpecialCard");
			FirstJoin = nbt.m_128471_("FirstJoin");
			SkinColorID = nbt.m_128459_("SkinColorID");
			EyeID = nbt.m_128459_("EyeID");
			HairID = nbt.m_128459_("HairID");
			AuraR = nbt.m_128459_("AuraR");
			AuraG = nbt.m_128459_("AuraG");
			AuraB = nbt.m_128459_("AuraB");
			Celebration = nbt.m_128461_("Celebration");
			GoalCount = nbt.m_128459_("GoalCount");
			Assists = nbt.m_128459_("Assists");
			animStorage = nbt.m_128461_("animStorage");
			animPlayer = nbt.m_128461_("animPlayer");
			animIgnoreActive = nbt.m_128471_("animIgnoreActive");
		}
	}

	/**
	 * Carries a whole PlayerVariables from the server to the owning client.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// On decoding, a fresh instance is filled from the tag, so the receiver never shares
			// the sender's object.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the sender's live instance, not a copy; its fields become a tag only when
			// buffer encodes it.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a client applies it. The values reach the local player's capability by
				// writing the message data to a tag and reading it back, so every field is
				// replaced. Without the capability they land in a throwaway instance.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
