/*
 * Runs True Sword Screw only when the Weapon string equals the TRUE_SWORD_SCREW item's display
 * name. It plays the kick animation and spawns SWORD_SCREW_ENTITY at the user's block, turned to
 * his yaw and held still, then removed after 30 ticks. Each of the user's balls within 5 blocks is
 * moved just ahead of him, and both he and the ball are stunned. A step queued 21 ticks later
 * turns the ball, plays a sound, runs KickProcedureProcedure at the ball's position, and sets the
 * ball's speeds along with VECTOR_BALL.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModEntities;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * True Sword Screw: the sword screw appears at the user while his own ball screws in place in front
 * of him; 21 ticks later the ball is driven off straight along his look, and the sword goes away.
 */
public class TrueSwordScrewSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, a default PlayerVariables is compared, so the check never
		// throws.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.TRUE_SWORD_SCREW.get()).m_41611_().getString())) {
			KickAnimProcedure.execute(world, entity);
			if (world instanceof ServerLevel _level) {
				// The spawn can return null, in which case the sword setup and its timed removal
				// are skipped.
				Entity entityToSpawn = CraftlockModEntities.SWORD_SCREW_ENTITY.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The user's yaw is copied to the sword's yaw, body and head, so it faces the
					// way he does.
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.m_5618_(entity.m_146908_());
					entityToSpawn.m_5616_(entity.m_146908_());
					// Zero velocity keeps the spawned sword in place.
					entityToSpawn.m_20334_(0, 0, 0);
					// Removal at 30 ticks means the sword stays 9 ticks past the 21-tick drive.
					CraftlockMod.queueServerWork(30, () -> entityToSpawn.m_146870_());
				}
			}
			Vec3 _center = new Vec3(x, y, z);
			// Collects every entity touching a box 5 blocks each way around (x, y, z), nearest
			// first. The filter keeps all of them.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A ball is the user's when it has the "Ball" flag and the same display name. Each
				// match in range gets the whole sequence.
				if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// The look vector has length 1, so the ball lands at most one block ahead
					// horizontally. For example, a user at X=10 looking straight along +x puts it
					// at X=11, half a block above his feet.
					entityiterator.m_6021_((entity.m_20185_() + entity.m_20154_().f_82479_), (entity.m_20186_() + 0.5), (entity.m_20189_() + entity.m_20154_().f_82481_));
					// A ball that is a server player also needs its connection told the new
					// position, or its client keeps the old one.
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + entity.m_20154_().f_82479_), (entity.m_20186_() + 0.5), (entity.m_20189_() + entity.m_20154_().f_82481_), entityiterator.m_146908_(), entityiterator.m_146909_());
					// Both held for 20 ticks while the ball spins fast (BALL_EFFECT 4): the screw.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
					// The user's stun is reapplied once for each matching ball, which is harmless
					// since the values are the same.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.BALL_EFFECT.get(), 20, 4, false, false));
					// The 21-tick delay lands one tick after the 20-tick stun and spin end. The
					// lambda captures the user, the ball and the world.
					CraftlockMod.queueServerWork(21, () -> {
						// face the ball the user's way before the straight drive (VECTOR_BALL 1)
						entityiterator.m_146922_(entity.m_146908_());
						// Pitch is set to 0 so the ball faces level along the user's yaw.
						entityiterator.m_146926_(0);
						entityiterator.m_5618_(entityiterator.m_146908_());
						entityiterator.m_5616_(entityiterator.m_146908_());
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The sound is played at the ball's current position, not at the
								// original call point.
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
						// The kick is run at the ball's position, with the user as the kicking
						// entity.
						KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.5);
						// Speeds of 4, 0 and 4 compare with Planet Hotline's 2, 2 and 2. The zero
						// vertical matches the level pitch set above.
						entityiterator.getPersistentData().m_128347_("vX", 4);
						entityiterator.getPersistentData().m_128347_("vY", 0);
						entityiterator.getPersistentData().m_128347_("vZ", 4);
						// VECTOR_BALL with amplifier 1 lasts 30 ticks and is applied only on the
						// server.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 30, 1, false, false));
					});
				}
			}
		}
	}
}
