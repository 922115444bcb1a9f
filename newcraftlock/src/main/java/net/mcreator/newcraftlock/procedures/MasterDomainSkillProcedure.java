/*
 * Runs the Master Domain skill when the entity's stored weapon equals the Master Domain item's
 * display name. After the special move animation, it takes each Ball-flagged entity within 5
 * blocks of x, y, z whose name equals the user's name, as the Wild Card volley sets it. Each ball
 * is snapped to x, y, z and given four timed stages: a backward kick at 5 ticks, an upward push at
 * 17, and a forward kick with effects at 25. At 32 ticks the user jumps to the ball and both are
 * stunned.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MasterDomainSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.MASTER_DOMAIN.get()).m_41611_().getString())) {
			// The animation runs whenever the weapon matches, even with no ball in range.
			SpecialMoveProcedure.execute(world, entity);
			{
				Vec3 _center = new Vec3(x, y, z);
				// The search covers a 10-block cube around x, y, z, nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(entityiterator -> entityiterator.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Ownership is decided by name, so any ball renamed to the user's name
					// qualifies. Each one gets its own set of stages.
					if ((entityiterator.getPersistentData().m_128471_("Ball"))
							&& (entityiterator.m_5446_().getString().equals(entity.m_5446_().getString()))) {
						{
							Entity _ent = entityiterator;
							// Snapping every ball to x, y, z gives each one the same starting
							// point for the kicks.
							_ent.m_6021_(x, y, z);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
						}
						// At 5 ticks the ball is kicked from its current spot, then its velocity
						// is set opposite the user's horizontal facing, with no vertical part. For
						// example, facing along +X with length 1 gives (-1, 0, 0).
						CraftlockMod.queueServerWork(5, () -> {
							KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
							entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * (-1)), 0, (entity.m_20154_().f_82481_ * (-1))));
						});
						// At 17 ticks the velocity is replaced by (0, 1, 0), which cancels the
						// backward motion.
						CraftlockMod.queueServerWork(17, () -> {
							entityiterator.m_20256_(new Vec3(0, 1, 0));
						});
						// At 25 ticks a second kick sets the velocity to five times the facing's X
						// and Z plus 1 upward; facing along +Z gives (0, 1, 5). The facing is read
						// when the task runs, so turning between stages changes the direction.
						CraftlockMod.queueServerWork(25, () -> {
							KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
							entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 5), 1, (entity.m_20154_().f_82481_ * 5)));
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 3, 3, 3, 1);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
						});
						// At 32 ticks the user moves to where the ball is at that moment, and both
						// are stunned for 20 ticks.
						CraftlockMod.queueServerWork(32, () -> {
							{
								Entity _ent = entity;
								_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
							// On the server the null player makes the kick sound reach nearby
							// players; the client branch plays it only locally.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123755_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 40, 0, 0, 0, 0.5);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123796_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 40, 0, 0, 0, 0.5);
						});
					}
				}
			}
		}
	}
}
