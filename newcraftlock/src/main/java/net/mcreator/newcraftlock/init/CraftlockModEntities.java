/*
 * Declares nine entity types under the craftlock namespace and wires them into Forge setup. A
 * deferred register builds each type from its builder at registration time. Common setup then runs
 * a static init on seven of the entity classes, and the attribute event gives those same seven
 * their attribute sets. The two MISC types, COPY_TALENT and PLACE_SAE_CANETA, are left out of both
 * steps. CraftlockModEntityRenderers reads these RegistryObjects to attach a renderer to all nine
 * types.
 */
package net.mcreator.newcraftlock.init;

import net.mcreator.newcraftlock.entity.BallEntity;
import net.mcreator.newcraftlock.entity.CopyTalentEntity;
import net.mcreator.newcraftlock.entity.DoubleGunEntity;
import net.mcreator.newcraftlock.entity.GoldenZoneEntity;
import net.mcreator.newcraftlock.entity.PlaceSaeCanetaEntity;
import net.mcreator.newcraftlock.entity.PlayerskinEntity;
import net.mcreator.newcraftlock.entity.SnakeEntity;
import net.mcreator.newcraftlock.entity.SwordScrewEntityEntity;
import net.mcreator.newcraftlock.entity.WebEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Listens on the mod bus, where both FMLCommonSetupEvent and EntityAttributeCreationEvent are
 * posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CraftlockModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"craftlock");
	/**
	 * The seven MONSTER types share a tracking range of 64 and an update interval of 3 ticks. The
	 * custom client factory lets the client build the entity from a spawn packet using the same
	 * constructor reference.
	 */
	public static final RegistryObject<EntityType<BallEntity>> BALL = register("ball",
			EntityType.Builder.<BallEntity>m_20704_(BallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BallEntity::new).m_20719_().m_20699_(0.4f, 0.4f));
	public static final RegistryObject<EntityType<GoldenZoneEntity>> GOLDEN_ZONE = register("golden_zone",
			EntityType.Builder.<GoldenZoneEntity>m_20704_(GoldenZoneEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoldenZoneEntity::new).m_20719_().m_20699_(3f, 0.6f));
	public static final RegistryObject<EntityType<SnakeEntity>> SNAKE = register("snake",
			EntityType.Builder.<SnakeEntity>m_20704_(SnakeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SnakeEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SwordScrewEntityEntity>> SWORD_SCREW_ENTITY = register("sword_screw_entity",
			EntityType.Builder.<SwordScrewEntityEntity>m_20704_(SwordScrewEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SwordScrewEntityEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DoubleGunEntity>> DOUBLE_GUN = register("double_gun",
			EntityType.Builder.<DoubleGunEntity>m_20704_(DoubleGunEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DoubleGunEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Unlike the other MONSTER types, the PLAYERSKIN builder chain has no m_20719_ call.
	 */
	public static final RegistryObject<EntityType<PlayerskinEntity>> PLAYERSKIN = register("playerskin",
			EntityType.Builder
					.<PlayerskinEntity>m_20704_(PlayerskinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PlayerskinEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WebEntity>> WEB = register("web",
			EntityType.Builder.<WebEntity>m_20704_(WebEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WebEntity::new).m_20719_()
					.m_20699_(2f, 0.8f));
	/**
	 * The MISC types use an update interval of 1, so position updates go out every tick instead of
	 * every third one.
	 */
	public static final RegistryObject<EntityType<CopyTalentEntity>> COPY_TALENT = register("copy_talent",
			EntityType.Builder.<CopyTalentEntity>m_20704_(CopyTalentEntity::new, MobCategory.MISC)
					.setCustomClientFactory(CopyTalentEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<PlaceSaeCanetaEntity>> PLACE_SAE_CANETA = register("place_sae_caneta",
			EntityType.Builder.<PlaceSaeCanetaEntity>m_20704_(PlaceSaeCanetaEntity::new, MobCategory.MISC)
					.setCustomClientFactory(PlaceSaeCanetaEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Takes the builder at once but calls m_20712_ inside the supplier, so the EntityType itself
	 * is built only when the register fires. The cast narrows the result to EntityType<T>.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs these init calls on the main thread once parallel mod setup finishes,
		// because setup events themselves run off that thread.
		event.enqueueWork(() -> {
			BallEntity.init();
			GoldenZoneEntity.init();
			SnakeEntity.init();
			SwordScrewEntityEntity.init();
			DoubleGunEntity.init();
			PlayerskinEntity.init();
			WebEntity.init();
		});
	}

	/**
	 * The RegistryObjects are already filled when this event fires, so get() is valid here. Each
	 * put pairs a type with the finished builder from its class's createAttributes().
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(BALL.get(), BallEntity.createAttributes().m_22265_());
		event.put(GOLDEN_ZONE.get(), GoldenZoneEntity.createAttributes().m_22265_());
		event.put(SNAKE.get(), SnakeEntity.createAttributes().m_22265_());
		event.put(SWORD_SCREW_ENTITY.get(), SwordScrewEntityEntity.createAttributes().m_22265_());
		event.put(DOUBLE_GUN.get(), DoubleGunEntity.createAttributes().m_22265_());
		event.put(PLAYERSKIN.get(), PlayerskinEntity.createAttributes().m_22265_());
		event.put(WEB.get(), WebEntity.createAttributes().m_22265_());
	}
}
