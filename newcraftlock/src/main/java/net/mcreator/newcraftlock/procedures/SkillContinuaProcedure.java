/*
 * Runs at the end of every player tick and applies ongoing skill states kept as flags in the
 * player's persistent data. Fixed_Dribble repeats the dribble, a non-"blank" animStorage triggers
 * the replay effect, Instant_Pass kicks free balls near the player, RUNNER moves him at a stored
 * velocity while carrying his own ball, and Run pushes him along his look direction. Only
 * Instant_Pass is cleared here, so whatever sets the other flags must also clear them.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SkillContinuaProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// While the dribble key is held (game rule holdDribble), the dribble runs every tick.
		if (entity.getPersistentData().m_128471_("Fixed_Dribble"))
			DribbleOnKeyPressedProcedure.execute(world, x, y, z, entity);
		// A player with the animation of someone near him to see gets ANIM_RENDER, which replays it
		// once; the ANIM_RESET the replay gives him then clears the animation.
		if (!(entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).animStorage.equals("blank")
				&& entity instanceof LivingEntity _entity && !_entity.m_21023_(CraftlockModMobEffects.ANIM_RESET.get()) && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.ANIM_RENDER.get(), 1, 1, false, false));
		// While Instant_Pass is set, each tick tags the effect as "Perfect_Pass" and adds a 1-tick
		// effect at amplifier 5 even when no ball is in range, because the flag is only cleared
		// once a ball is found.
		if (entity.getPersistentData().m_128471_("Instant_Pass")) {
			entity.getPersistentData().m_128359_("Effect", "Perfect_Pass");
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 5, false, false));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 20, 0.4, 0.6, 0.4, 0.05);
			{
				Vec3 _center = new Vec3(x, y, z);
				// The search box is the player's position grown by 4 in every direction, an
				// 8-block cube, sorted nearest first so the closest ball is handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A ball counts as free when its name reads "None"; balls named after a player
					// are the ones the RUNNER branch carries.
					if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals("None")) {
						{
							Entity _ent = entityiterator;
							// The ball is placed one block above the player first; the sound, kick
							// and particles below all read its position after this move.
							_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
						KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 3, 3, 3, 1);
						entityiterator.m_6593_(Component.m_237113_("None"));
						// The new motion is the player's look vector times 8 on each axis, e.g.
						// (0.6, 0, 0.8) becomes (4.8, 0, 6.4); set after the kick call, it
						// replaces whatever motion that call gave.
						entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 8), (entity.m_20154_().f_82480_ * 8), (entity.m_20154_().f_82481_ * 8)));
						// Clearing the flag stops the next ticks, but this loop keeps going, so
						// every free ball in range is kicked in this same tick.
						entity.getPersistentData().m_128379_("Instant_Pass", false);
					}
				}
			}
		}
		// Each tick, motion is set to the stored RUNX and RUNZ with zero vertical motion; for
		// example RUNX 0.5 and RUNZ -0.2 give (0.5, 0, -0.2), a fixed heading whatever way the
		// player looks.
		if (entity.getPersistentData().m_128471_("RUNNER")) {
			entity.getPersistentData().m_128359_("Effect", "Runner");
			entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("RUNX")), 0, (entity.getPersistentData().m_128459_("RUNZ"))));
			{
				Vec3 _center = new Vec3(x, y, z);
				// This search reaches 10 blocks, and only balls named exactly like the player are
				// moved onto his position and kicked each tick, so they travel with him.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123777_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 1, 0.1, 1, 0);
					}
				}
			}
		}
		// Only the horizontal parts of the look vector are used and vertical motion is zeroed, so
		// looking up or down neither lifts nor sinks the player.
		if (entity.getPersistentData().m_128471_("Run")) {
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_, 0, entity.m_20154_().f_82481_));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(CraftlockModParticleTypes.KING_PARTICLE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 20, 1, 1, 1, 0);
		}
	}
}
