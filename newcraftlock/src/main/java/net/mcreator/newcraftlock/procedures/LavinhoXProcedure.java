/*
 * Handles three ginga skills in three separate blocks, each entered only when Weapon equals the
 * display name of its item. Ginga Control gives the user speed and, for 60 ticks, keeps snapping
 * his ball ahead of him through one queued task per tick. Ginga Play starts the dash animation on
 * his client and on connected clients, sways him with two pushes 6 ticks apart, and gives the ball
 * his velocity each time. Ginga Self Trap starts the trap animation, speeds him up, throws the
 * ball straight up and, 20 ticks later, stops it at his feet. Every block looks for balls in a
 * cube 5 blocks each way and touches only those carrying his name, flagging them Drible while it
 * works.
 */
package net.mcreator.newcraftlock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Lavinho's ginga skills on the X key: Ginga Control keeps his ball a step ahead of his feet for
 * 3 seconds, Ginga Play sways left and right with it, and Ginga Self Trap juggles it over his head
 * and traps it again. Each acts only when Weapon names it, and only on the player's own ball.
 */
public class LavinhoXProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Weapon is compared with the display name of a fresh GINGA_CONTROL stack. With no
		// capability, a default PlayerVariables is compared instead.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.GINGA_CONTROL.get()).m_41611_().getString())) {
			if (world instanceof Level _level) {
				// On the server the dribble sound goes to nearby players; the client branch plays
				// it only locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 3, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 50, 1, 1, 1, 0.1);
			// Speed for 60 ticks at amplifier 2, which is level III, added on the server only.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 2, false, false));
			Vec3 _center = new Vec3(x, y, z);
			// 10 / 2d keeps the division in doubles, giving a cube 5 blocks each way, sorted
			// nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// Drible stays set until the task queued for tick 60 clears it.
					entityiterator.getPersistentData().m_128379_("Drible", true);
					Entity _ent = entityiterator;
					// Each tick for 60 ticks the ball is put one step ahead of his feet, wherever he
					// runs, for as long as it carries his name.
					for (int _tick = 1; _tick <= 60; _tick++) {
						// One task is queued for each tick from 1 to 60, 60 in all. Each reads the
						// user's position and look when it runs, so the ball follows his turns.
						CraftlockMod.queueServerWork(_tick, () -> {
							// The name is checked again on every tick. Once the ball carries
							// another name it stops being moved, though Drible is still cleared at
							// tick 60.
							if (_ent.m_5446_().getString().equals(entity.m_5446_().getString())) {
								// The offset is the horizontal part of his look. Level and facing
								// +Z at (10, 64, 10), the ball goes to (10, 64, 11); looking up or
								// down shortens the step.
								_ent.m_6021_(entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_,
											_ent.m_146908_(), _ent.m_146909_());
							}
						});
					}
					CraftlockMod.queueServerWork(60, () -> {
						_ent.getPersistentData().m_128379_("Drible", false);
					});
				}
			}
		}
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.GINGA_PLAY.get()).m_41611_().getString())) {
			// The animation runs only on a client where the entity is a client-side player, and
			// only if that player has the craftlock player_animation layer.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "dash"))));
			}
			// The server sends a dash animation message carrying the user's entity id to each
			// connection, so other clients play it too.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						// Connections that are in-memory or no longer connected are skipped.
						if (!connection.m_129537_() && connection.m_129536_())
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("dash"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dash")), SoundSource.PLAYERS, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dash")), SoundSource.PLAYERS, 3, 1, false);
				}
			}
			// The sway: forward and to the left, then 6 ticks later forward and to the right,
			// with the ball given the same push each time so it keeps beside him.
			entity.m_20256_(new Vec3(((entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_) * 1.5), 0, ((entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_) * 1.5)));
			// The second push reads his look again when it runs, 6 ticks later. Facing +Z with
			// look (0, 0, 1), the first push was (1.5, 0, 1.5) and this one is (-1.5, 0, 1.5);
			// each is 45 degrees off his look and about 2.1 long.
			CraftlockMod.queueServerWork(6, () -> {
				entity.m_20256_(new Vec3(((entity.m_20154_().f_82479_ - entity.m_20154_().f_82481_) * 1.5), 0, ((entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_) * 1.5)));
			});
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					entityiterator.getPersistentData().m_128379_("Drible", true);
					entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
					// The ball copies the velocity just given to the user, so both start the sway
					// together.
					entityiterator.m_20256_(entity.m_20184_());
					{
						Entity _ent = entityiterator;
						// After 6 ticks the ball again copies the user's velocity as it is then.
						CraftlockMod.queueServerWork(6, () -> {
							_ent.m_20256_(entity.m_20184_());
						});
						// Drible is held for 20 ticks, outlasting both pushes.
						CraftlockMod.queueServerWork(20, () -> {
							_ent.getPersistentData().m_128379_("Drible", false);
						});
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 50, 1, 1, 1, 0.5);
		}
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.GINGA_SELF_TRAP.get()).m_41611_().getString())) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "trap"))));
			}
			// The same broadcast as in Ginga Play, this time naming the trap animation.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_())
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("trap"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 3, 1, false);
				}
			}
			// While the ball is up he dances past at speed; 20 ticks later it comes down and he
			// traps it dead at his feet, wherever he is by then.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 3, false, false));
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					entityiterator.getPersistentData().m_128379_("Drible", true);
					// The ball is first brought to his feet, so the throw starts from him wherever
					// it lay in the cube.
					entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
					// A straight upward throw of 0.8 per tick with no sideways part.
					entityiterator.m_20256_(new Vec3(0, 0.8, 0));
					{
						Entity _ent = entityiterator;
						// After 20 ticks its velocity is zeroed before it is moved, so it lands at
						// rest wherever he stands then. Drible is cleared there, and particles
						// mark the spot on the server.
						CraftlockMod.queueServerWork(20, () -> {
							_ent.m_20256_(new Vec3(0, 0, 0));
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							_ent.getPersistentData().m_128379_("Drible", false);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123796_, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), 20, 0.5, 0.5, 0.5, 0.1);
						});
					}
				}
			}
		}
	}
}
