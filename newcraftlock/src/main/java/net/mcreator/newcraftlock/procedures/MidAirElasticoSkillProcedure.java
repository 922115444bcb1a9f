/*
 * Runs the Mid-Air Elastico when Weapon names its item. After the animation the user is pushed up
 * and forward. Each ball carrying his name in a cube 4 blocks each way is lifted above him, given
 * his velocity and flagged Drible. A task queued 10 ticks later flicks each such ball, clears
 * Drible, plays a sound and particles, and stuns the living opponents then within 4 blocks of the
 * user.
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

/**
 * Mid-Air Elastico: the user leaps with his own ball and, 10 ticks up, flicks it out to the side
 * and on ahead, leaving the opponents near him stunned.
 */
public class MidAirElasticoSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.MID_AIR_ELASTICO.get()).m_41611_().getString())) {
			MidAirElasticoAnimProcedure.execute(world, entity);
			// The leap is 0.6 up plus half his horizontal look: level and facing +X gives (0.5,
			// 0.6, 0).
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.5), 0.6, (entity.m_20154_().f_82481_ * 0.5)));
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// the ball goes up with the user
					entityiterator.getPersistentData().m_128379_("Drible", true);
					// The ball is placed one block above his feet.
					entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
					// Copying the user's fresh velocity lets the ball rise with him through the
					// leap.
					entityiterator.m_20256_(entity.m_20184_());
					CraftlockMod.queueServerWork(10, () -> {
						// The elastico: out to one side of the user's look, then on ahead of him.
						entityiterator.m_6021_((entity.m_20185_() - entity.m_20154_().f_82481_), (entity.m_20186_() + 1), (entity.m_20189_() + entity.m_20154_().f_82479_));
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_() - entity.m_20154_().f_82481_), (entity.m_20186_() + 1), (entity.m_20189_() + entity.m_20154_().f_82479_), entityiterator.m_146908_(), entityiterator.m_146909_());
						// The flick is his flat look times 2 plus a small lift: facing +Z gives
						// (0, 0.2, 2).
						entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2), 0.2, (entity.m_20154_().f_82481_ * 2)));
						// Drible is released at the flick, not kept after it.
						entityiterator.getPersistentData().m_128379_("Drible", false);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123796_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 0.5, 0.5, 0.5, 0.1);
						// the opponents beaten by the flick are left standing
						Vec3 _around = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The search is centred on where the user is now, not where the skill
						// began. It runs once for each of his balls, so two balls apply the stun
						// twice.
						for (Entity opponent : world.m_6443_(Entity.class, new AABB(_around, _around).m_82400_(4), e -> true)) {
							// Only living entities off the client that are neither balls nor named
							// like the user get Stun, for 20 ticks at amplifier 1.
							if (opponent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && !opponent.getPersistentData().m_128471_("Ball") && !opponent.m_5446_().getString().equals(entity.m_5446_().getString()))
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
						}
					});
				}
			}
		}
	}
}
