/*
 * Runs a timed ball skill when the caller's stored Weapon equals the hover name of a
 * NICE_TO_MEET_YOU item. The skill first plays IamnagiAnimProcedure. For each ball entity near (x,
 * y, z) whose Team matches the caller's chest item, it stuns both the caller and the ball, then
 * puts the ball in front of the cast point. It then queues server tasks at 20, 30, 40, 45 and 65
 * ticks that move the ball, play sounds and broadcast chat lines. The last task calls
 * KickProcedureProcedure. Each matching ball gets its own set of tasks, which capture world, x, y,
 * z, the caller and that ball.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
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

public class NiceToMeetYouSKILLProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When the entity has no player-variables capability, a fresh default PlayerVariables is
		// compared instead of returning early.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.NICE_TO_MEET_YOU.get()).m_41611_().getString())) {
			IamnagiAnimProcedure.execute(world, entity);
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The zero-size box at the cast point is inflated by 10 on every side, giving a
				// 20-block cube. The predicate accepts every entity and the Ball tag filters
				// later. Results are ordered nearest first by squared distance.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 / 2d), e -> true)
						.stream().sorted(Comparator
								.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// A missing "Ball" key reads as false, so untagged entities are skipped.
					if ((entityiterator.getPersistentData().m_128471_("Ball"))) {
						// The ball's Team string must equal the hover name of the caller's
						// chest-slot item. A non-living caller is compared using the empty stack's
						// name.
						if (((entityiterator.getPersistentData().m_128461_("Team")))
								.equals(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))
										.m_41611_().getString())) {
							// Broadcasting needs a server, so nothing is sent from the client
							// side.
							if (!world.m_5776_() && world.m_7654_() != null) {
								world.m_7654_().m_6846_().m_240416_(Component.m_237113_("Nice to meet you, Japan..."), false);
							}
							// The caller is stunned for 80 ticks and the ball for 64, so the
							// caller stays locked after the ball is released.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 80, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 64, 1, false, false));
							// The ball's custom name becomes the caller's display name, the same
							// marker PerfectBigBangDriveProcedure writes.
							entityiterator.m_6593_((Component.m_237113_((entity.m_5446_().getString()))));
							// The ball faces 70 degrees off the caller's yaw with zero pitch.
							// Body, head and previous-rotation fields are copied from the new yaw
							// so the turn is not interpolated.
							entityiterator.m_146922_((float) entity.m_146908_() - 70);
							entityiterator.m_146926_(0);
							entityiterator.m_5618_(entityiterator.m_146908_());
							entityiterator.m_5616_(entityiterator.m_146908_());
							entityiterator.f_19859_ = entityiterator.m_146908_();
							entityiterator.f_19860_ = entityiterator.m_146909_();
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
							// With zero pitch the look vector is horizontal and of length one. A
							// ball looking along +z (0, 0, 1) lands at (x, y + 1, z + 0.5).
							entityiterator.m_6021_(x + entityiterator.m_20154_().f_82479_ * 0.5, y + 1, z + entityiterator.m_20154_().f_82481_ * 0.5);
							// A ServerPlayer ball also gets a connection teleport so its client
							// sees the move.
							if (entityiterator instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(x + entityiterator.m_20154_().f_82479_ * 0.5, y + 1, z + entityiterator.m_20154_().f_82481_ * 0.5,
										entityiterator.m_146908_(), entityiterator.m_146909_());
							// Only vX and vZ are set, to 3; the Big Bang skill sets all three axes
							// to 2.
							entityiterator.getPersistentData().m_128347_("vX", 3);
							entityiterator.getPersistentData().m_128347_("vZ", 3);
							// The caller's yaw is read when the task runs, not at cast time. If
							// the caller turned during the 20 ticks, the ball is placed relative
							// to the new heading, still around the original cast point.
							CraftlockMod.queueServerWork(20, () -> {
								entityiterator.m_146922_(entity.m_146908_() + 160);
								entityiterator.m_146926_(0);
								entityiterator.m_5618_(entityiterator.m_146908_());
								entityiterator.m_5616_(entityiterator.m_146908_());
								entityiterator.f_19859_ = entityiterator.m_146908_();
								entityiterator.f_19860_ = entityiterator.m_146909_();
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
								entityiterator.m_6021_(x + entityiterator.m_20154_().f_82479_ * 0.5, y + 1, z + entityiterator.m_20154_().f_82481_ * 0.5);
								if (entityiterator instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x + entityiterator.m_20154_().f_82479_ * 0.5, y + 1, z + entityiterator.m_20154_().f_82481_ * 0.5,
											entityiterator.m_146908_(), entityiterator.m_146909_());
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										// On the server the sound is broadcast with no excluded
										// player; the client branch only plays it locally.
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
							});
							// At 30 ticks the ball drops back to the cast height while keeping its
							// current x and z.
							CraftlockMod.queueServerWork(30, () -> {
								entityiterator.m_6021_(entityiterator.m_20185_(), y, entityiterator.m_20189_());
								if (entityiterator instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), y, entityiterator.m_20189_(), entityiterator.m_146908_(),
											entityiterator.m_146909_());
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
							});
							// At 40 ticks the ball is lifted to two blocks above the cast height.
							CraftlockMod.queueServerWork(40, () -> {
								entityiterator.m_6021_(entityiterator.m_20185_(), y + 2, entityiterator.m_20189_());
								if (entityiterator instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), y + 2, entityiterator.m_20189_(), entityiterator.m_146908_(),
											entityiterator.m_146909_());
							});
							// At 45 ticks this task re-applies the y + 2 position, so the ball
							// stays up until the kick. It then turns the ball to the caller's
							// current yaw.
							CraftlockMod.queueServerWork(45, () -> {
								if (!world.m_5776_() && world.m_7654_() != null) {
									world.m_7654_().m_6846_().m_240416_(Component.m_237113_("I am...."), false);
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.NEUTRAL, 1,
												1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.NEUTRAL,
												1, 1, false);
									}
								}
								entityiterator.m_6021_(entityiterator.m_20185_(), y + 2, entityiterator.m_20189_());
								if (entityiterator instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), y + 2, entityiterator.m_20189_(), entityiterator.m_146908_(),
											entityiterator.m_146909_());
								entityiterator.m_146922_((float) entity.m_146908_());
								entityiterator.m_146926_(0);
								entityiterator.m_5618_(entityiterator.m_146908_());
								entityiterator.m_5616_(entityiterator.m_146908_());
								entityiterator.f_19859_ = entityiterator.m_146908_();
								entityiterator.f_19860_ = entityiterator.m_146909_();
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							});
							// At 65 ticks the caller's name is broadcast before the kick.
							CraftlockMod.queueServerWork(65, () -> {
								if (!world.m_5776_() && world.m_7654_() != null) {
									world.m_7654_().m_6846_()
											.m_240416_(Component.m_237113_((entity.m_5446_().getString()) + "!!!!"), false);
								}
								// The kick is given the original cast coordinates, not the ball's
								// current position.
								KickProcedureProcedure.execute(world, x, y, z, entity);
								// VECTOR_BALL and UNBLOCK last 40 ticks at amplifier 1, applied
								// only on the server side.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 40, 1, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.UNBLOCK.get(), 40, 1, false, false));
							});
						}
					}
				}
			}
		}
	}
}
