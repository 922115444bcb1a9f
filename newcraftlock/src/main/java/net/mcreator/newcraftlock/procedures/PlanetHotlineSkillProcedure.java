/*
 * Runs Planet Hotline only when the user's selected Weapon string equals the display name of the
 * PLANET_HOTLINE_ICON item. It plays the kick animation, stores the target point in the user's
 * persistent data, and then looks for the user's balls within 4 blocks. For each one it turns on
 * Tracking with speed 2 on each axis, applies VECTOR_BALL, and plays a sound and particles. It
 * then queues two delayed steps: after 5 ticks Tracking is turned off, and after 12 ticks the
 * ball's velocity is set to zero.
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
 * Planet Hotline: the user's own ball flies out to a point 10 blocks ahead of him and back to him,
 * steered by VECTOR_BALL amplifier 7 (to the owner's PlanetX/Y/Z while its "Tracking" holds).
 */
public class PlanetHotlineSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Weapon holds an item name as a string. If the capability is missing, a new default
		// PlayerVariables is compared instead, so the check still runs without throwing.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.PLANET_HOTLINE_ICON.get()).m_41611_().getString())) {
			KickAnimProcedure.execute(world, entity);
			// The target lies 10 times the look vector's horizontal part ahead of the user. For
			// example, at X=100 with a look x of 0.6, PlanetX is 106. Looking steeply up or down
			// shortens the reach below 10, because the vertical look part is dropped.
			entity.getPersistentData().m_128347_("PlanetX", (entity.m_20185_() + entity.m_20154_().f_82479_ * 10));
			// The target sits one block above the user's feet, whatever the pitch.
			entity.getPersistentData().m_128347_("PlanetY", (entity.m_20186_() + 1));
			entity.getPersistentData().m_128347_("PlanetZ", (entity.m_20189_() + entity.m_20154_().f_82481_ * 10));
			Vec3 _center = new Vec3(x, y, z);
			// Collects every entity touching a box 4 blocks each way around (x, y, z), nearest
			// first. The filter keeps all of them.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A ball counts as the user's when it has the "Ball" flag and its display name
				// equals the user's. Every match in range is launched, not just the nearest one.
				if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// 2 blocks a tick along the way the ball faces
					entityiterator.getPersistentData().m_128379_("Tracking", true);
					entityiterator.getPersistentData().m_128347_("vX", 2);
					entityiterator.getPersistentData().m_128347_("vY", 2);
					entityiterator.getPersistentData().m_128347_("vZ", 2);
					// The effect is applied only on the server. It lasts 12 ticks, the same tick
					// at which the queued step below zeroes the velocity.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 12, 7, false, false));
					// The server plays the kick sound at volume 3 for nearby players. On a client
					// level it plays only locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 3, 1, false);
						}
					}
					// Puts 20 particles at the call point, spread 0.5 on each axis, on the server
					// only.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 20, 0.5, 0.5, 0.5, 0.1);
					// The ball seldom lands on the point exactly, so it turns back once it has had
					// the time to get there, and stops when it is home.
					CraftlockMod.queueServerWork(5, () -> entityiterator.getPersistentData().m_128379_("Tracking", false));
					// Both lambdas capture this ball. Five ticks after launch it stops tracking
					// the point, and at 12 ticks its velocity is zeroed.
					CraftlockMod.queueServerWork(12, () -> entityiterator.m_20256_(Vec3.f_82478_));
				}
			}
		}
	}
}
