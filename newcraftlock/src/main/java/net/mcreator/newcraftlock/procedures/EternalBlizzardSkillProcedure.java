package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class EternalBlizzardSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to fresh default variables, so the comparison runs
		// against their Weapon value instead of throwing.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.ETERNAL_BLIZZARD.get()).m_41611_().getString())) {
			// The animation starts once the weapon check passes, even if no ball is found nearby.
			EternalwindANIMProcedure.execute(world, entity);
			{
				final Vec3 center = new Vec3(x, y, z);
				// Search box of 7.5 blocks each way around the given x, y, z, nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(7.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Only entities tagged "Ball" whose "Team" text equals the display name of the
					// caster's chest item are pulled; a non-living caster compares against the
					// empty stack's name.
					if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.getPersistentData().m_128461_("Team")
							.equals(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41611_().getString()))) {
						{
							// The ball is placed 0.3 above the caster's feet; server players also
							// get a position packet so the client follows the move.
							final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_());
							entityiterator.m_6021_(_center.f_82479_, _center.f_82480_, _center.f_82481_);
							if (entityiterator instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(_center.f_82479_, _center.f_82480_, _center.f_82481_, entityiterator.m_146908_(), entityiterator.m_146909_());
						}
						{
							// Ball yaw is copied from the caster and pitch is zeroed; the previous
							// and head/body yaw fields are set as well so no turn is interpolated.
							double _setval = entity.m_146908_();
							entityiterator.m_146922_((float) _setval);
							entityiterator.m_146926_(0 * 1f);
							entityiterator.m_5616_(entityiterator.m_146908_());
							entityiterator.m_5618_(entityiterator.m_146908_());
							entityiterator.f_19859_ = entityiterator.m_146908_();
							entityiterator.f_19860_ = entityiterator.m_146909_();
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						// The caster is stunned for 100 ticks and the ball for 89, so the ball is
						// released shortly before the caster recovers, after the 90-tick launch.
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 100, 1, false, false));
						}
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 89, 1, false, false));
						}
						// Scheduled steps read the caster's position when they run, not when
						// queued, so the ball follows the caster if it moved.
						CraftlockMod.queueServerWork(10, () -> {
							{
								final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								entityiterator.m_6021_(_center.f_82479_, _center.f_82480_, _center.f_82481_);
								if (entityiterator instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(_center.f_82479_, _center.f_82480_, _center.f_82481_, entityiterator.m_146908_(), entityiterator.m_146909_());
							}
						});
						// At tick 20 the ball is raised to 1.5 above the caster, held there until
						// the launch at tick 90.
						CraftlockMod.queueServerWork(20, () -> {
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 100, 7, false, false));
							}
							{
								final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_());
								entityiterator.m_6021_(_center.f_82479_, _center.f_82480_, _center.f_82481_);
								if (entityiterator instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(_center.f_82479_, _center.f_82480_, _center.f_82481_, entityiterator.m_146908_(), entityiterator.m_146909_());
							}
						});
						// At tick 90 the ball is set one look-vector length ahead of the caster
						// and 1 block up, then launched.
						CraftlockMod.queueServerWork(90, () -> {
							{
								final Vec3 _center = new Vec3((entity.m_20185_() + (entity.m_20154_()).f_82479_), (entity.m_20186_() + 1),
										(entity.m_20189_() + (entity.m_20154_()).f_82481_));
								entityiterator.m_6021_(_center.f_82479_, _center.f_82480_, _center.f_82481_);
								if (entityiterator instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(_center.f_82479_, _center.f_82480_, _center.f_82481_, entityiterator.m_146908_(), entityiterator.m_146909_());
							}
							{
								double _setval = entity.m_146908_();
								entityiterator.m_146922_((float) _setval);
								entityiterator.m_146926_(0 * 1f);
								entityiterator.m_5616_(entityiterator.m_146908_());
								entityiterator.m_5618_(entityiterator.m_146908_());
								entityiterator.f_19859_ = entityiterator.m_146908_();
								entityiterator.f_19860_ = entityiterator.m_146909_();
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							{
								// vX and vZ are both 2.8 with vY 0, a fixed flat velocity
								// independent of facing; the "v" keys are read by code that moves
								// the ball.
								double _setval = 2.8;
								entityiterator.getPersistentData().m_128347_("vX", _setval);
							}
							{
								double _setval = 0;
								entityiterator.getPersistentData().m_128347_("vY", _setval);
							}
							{
								double _setval = 2.8;
								entityiterator.getPersistentData().m_128347_("vZ", _setval);
							}
							// The server plays the sound to everyone nearby; the client branch
							// plays it only locally.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// The kick runs from the ball's new position with the caster as
							// kicker, after the velocity keys are written.
							KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 3, 3, 3, 1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123754_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 0.8, 0.8, 0.8, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_175821_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 1);
							{
								// Flags the ball so that contact with it stuns enemies; the
								// effects below last 30 ticks.
								boolean _setval = true;
								entityiterator.getPersistentData().m_128379_("StunEnemies", _setval);
							}
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 30, 1, false, false));
							}
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.UNBLOCK.get(), 30, 1, false, false));
							}
						});
					}
				}
			}
		}
	}
}
