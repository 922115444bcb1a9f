/*
 * Runs the Wild Card move of the wild iron head weapon when the caster's Weapon matches and its
 * Talent is "Wild Card". It plays the weapon's animation and then finds every entity tagged "Ball"
 * in range around (x, y, z). For each ball, it stuns the caster and the ball, queues a teleport of
 * the caster to the ball and queues a later kick. A matching weapon without that talent only sends
 * a refusal message, and any other weapon does nothing.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IronWildHeadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Weapon is compared with the text from a fresh WILD_IRON_HEAD stack's m_41611_(). If the
		// capability is absent, a new default PlayerVariables is read instead.
		if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon).equals((new ItemStack(CraftlockModItems.WILD_IRON_HEAD.get())).m_41611_().getString())) {
			if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent).equals("Wild Card")) {
				// The animation starts once per call, before the search, whether or not any ball
				// is found.
				WildironheadANIMProcedure.execute(world, entity);
				Vec3 _center = new Vec3(x, y, z);
				// 35 / 2d is 17.5, the inflation of a zero-size box at (x, y, z). These are the
				// call's coordinates, which can differ from the caster's own position.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(35 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					// only balls that are still in the air
					if ((entityiterator.getPersistentData().m_128471_("Ball")) && (!entityiterator.m_20096_())) {
						// The caster's stun lasts 60 ticks and the ball's 50, both at amplifier 1.
						// Every matching ball repeats this, so two balls in range stun the caster
						// twice and queue two teleport and kick pairs, nearest ball first.
						if (entity instanceof LivingEntity _livEnt41 && !_livEnt41.m_9236_().m_5776_())
							_livEnt41.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 60, 1, false, false));
						if (entityiterator instanceof LivingEntity _livEnt0 && !_livEnt0.m_9236_().m_5776_())
							_livEnt0.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 50, 1, false, false));
						// move the caster to the ball
						CraftlockMod.queueServerWork(21, () -> {
							{
								Entity _ent = entity;
								// The ball's coordinates are read when the task runs, not when it
								// is queued, so the caster lands wherever the ball is at that
								// point.
								_ent.m_6021_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()));
								// A ServerPlayer also goes through f_8906_.m_9774_ with the same
								// coordinates and its own m_146908_() and m_146909_() values.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
							}
						});
						// then kick it along the caster's look direction
						CraftlockMod.queueServerWork(51, () -> {
							// Both branches play craftlock:super-explosion at the ball. Which one
							// runs depends on _level.m_5776_().
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// This task is queued with 51 against 21 for the teleport, and it
							// reads the ball's coordinates afresh, so the sound, kick and
							// particles all follow the ball's position at that later point.
							KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123747_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 20, 3, 3, 3, 1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(CraftlockModParticleTypes.KING_PARTICLE.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 20, 0.8, 0.8, 0.8, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123755_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 20, 1, 1, 1, 1);
							// Each component of entity.m_20154_() is multiplied by 4, so (0, 0.5,
							// 1) gives (0, 2, 4). This vector is written last in the task, after
							// KickProcedureProcedure has run.
							entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 4), (entity.m_20154_().f_82480_ * 4), (entity.m_20154_().f_82481_ * 4)));
						});
					}
				}
			} else {
				// Reached only when the weapon matches but Talent is not "Wild Card".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("I can't do it..."), false);
			}
		}
	}
}
