/*
 * Handles a key press that triggers the player's selected skill: the skill is chosen by comparing
 * the player's `Weapon` capability string with the default display name of one of several items,
 * and each matching block runs on its own. Most branches play a local animation on the client and
 * broadcast the same animation to remote clients from the server, play a sound, then move the
 * player or nearby "Ball" entities. A ball counts as owned by a player when its display name
 * equals that player's display name, and "None" marks an unowned ball. Several branches set a
 * ball's "Drible" tag and queue server work to clear it later. After every branch, four further
 * procedures always run, whatever the weapon.
 */
package net.mcreator.newcraftlock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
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
 * Stateless holder for one static entry point, meant to be called on either logical side with the
 * same arguments.
 */
public class USeWeapon2OnKeyProcedure {
	/**
	 * The x, y, z arguments, not the entity's own position, serve as the sound origin, the
	 * particle origin and the centre of every ball search, so callers should pass the player's
	 * position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no capability to read, so nothing runs, not even the trailing
		// procedures.
		if (entity == null)
			return;
		// When the capability is absent, the fallback is a fresh `PlayerVariables`, so the
		// comparison uses its default `Weapon` value instead of failing.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.DASH.get()).m_41611_().getString())) {
			// Client half of the animation: it plays directly on this player's animation layer so
			// the presser sees it at once, without waiting for a packet.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
				// The layer lookup gives null if no layer was registered under "player_animation"
				// for this player, and the animation is then skipped.
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "dash"))));
			}
			// broadcast the animation to every remote client
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel1) {
				// Connections are locked while iterating so the server's network thread cannot
				// change the list during the send loop.
				List<Connection> players = serverLevel1.m_7654_().m_129919_().m_184193_();
				synchronized (players) {
					for (Iterator<Connection> iterator = players.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						// In-memory connections are skipped, so the integrated server's own
						// client, which already played the animation locally, is not sent it
						// again. Only connections that are still open receive the packet.
						if (!connection.m_129537_() && connection.m_129536_()) {
							(CraftlockMod.PACKET_HANDLER).sendTo(
									new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("dash"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Sound is played through whichever side runs: on the server with a null player, so
			// every nearby client hears it, and on the client as a local sound. Volume is 3 and
			// pitch is 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dash")), SoundSource.PLAYERS, 3,
							1);
				} else {
					// The final false plays the sound at once instead of delaying it by distance.
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dash")), SoundSource.PLAYERS, 3,
							1, false);
				}
			}
			// The dash replaces the player's motion with three times the horizontal part of the
			// look vector and zero vertical speed. Looking level along +x gives (3, 0, 0); looking
			// 45° downward shrinks the horizontal part to about 0.71, giving roughly (2.12, 0, 0).
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 3), 0, (entity.m_20154_().f_82481_ * 3)));
			// Particles exist only on the server level, which sends 200 of them spread 3 blocks on
			// each axis with speed 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 200, 3, 3, 3, 1);
		}
		// Takes a ball: the player teleports onto a ball, and both are stunned for 20 ticks at
		// amplifier 1 with the icon and particles hidden.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.BLACK_HOLE_TRAP.get()).m_41611_().getString())) {
			// The domain animation runs before any ball is searched for, whichever branch follows.
			DomainAnimProcedure.execute(world, entity);
			// Both conditions must hold: the `FLOW_STATE` effect must be active and the capability
			// `Buff` must equal "Control". Otherwise the stricter branch below runs.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.FLOW_STATE.get())
					&& entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftlockModVariables.PlayerVariables()).Buff.equals("Control")) {
				// with flow and the control buff any nearby ball can be taken
				Vec3 _center = new Vec3(x, y, z);
				// A zero-size box inflated by 15 makes a 30-block cube centred on x, y, z. The
				// search accepts every entity and orders them nearest first by squared distance,
				// and the loop filters for the "Ball" tag.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30 / 2d),
						e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
				// Every tagged ball in range is taken in turn, so with balls at distances 4 and 10
				// the player is teleported to the first and then to the second, ending at the
				// farther one. Both balls are renamed to this player.
				for (Entity entityiterator : _entfound) {
					if (entityiterator.getPersistentData().m_128471_("Ball")) {
						// For a `ServerPlayer` the teleport is also sent through its connection,
						// keeping the client in step with the new position and its current
						// rotation.
						entity.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity.m_146908_(),
									entity.m_146909_());
						// Effects are only added on the server side. The ball is stunned as well
						// when it is a living entity.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
						// Renaming the ball to the player's display name is what marks it as owned
						// by this player in every later ownership check.
						entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS,
										1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS,
										1, 1, false);
							}
						}
						// Marks the taken ball with 20 particles in a 1-block spread at speed 0.2.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123796_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20,
									1, 1, 1, 0.2);
					}
				}
			} else {
				// otherwise only balls nobody owns can be taken
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30 / 2d),
						e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.getPersistentData().m_128471_("Ball")) {
						// A ball whose name is "None" is unowned, so this path cannot take a ball
						// another player holds.
						if (entityiterator.m_5446_().getString().equals("None")) {
							entity.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity.m_146908_(),
										entity.m_146909_());
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
							entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS,
											1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS,
											1, 1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123796_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20,
										1, 1, 1, 0.2);
						}
					}
				}
			}
		}
		// Kicks the player's own balls within a 4-block reach and hands the kick to
		// `KickProcedureProcedure`.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.KAISER_IMPACT.get()).m_41611_().getString())) {
			// This passes with either the `FLOW_STATE` effect or a `Talent` of "Emperor". If
			// neither holds, only the chat message in the else branch is sent.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.FLOW_STATE.get()))
					|| entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftlockModVariables.PlayerVariables()).Talent.equals("Emperor")) {
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "kick"))));
				}
				// Server half of the kick animation, sent the same way as in the dash branch.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel2) {
					List<Connection> players = serverLevel2.m_7654_().m_129919_().m_184193_();
					synchronized (players) {
						for (Iterator<Connection> iterator = players.iterator(); iterator.hasNext();) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_()) {
								(CraftlockMod.PACKET_HANDLER).sendTo(
										new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("kick"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				Vec3 _center = new Vec3(x, y, z);
				// Inflating by 8 / 2d gives a half-width of 4, so only balls within 4 blocks on
				// each axis are considered.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d),
						e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only balls whose name matches the kicker's display name, meaning the
					// kicker's own balls, are kicked.
					if (entityiterator.getPersistentData().m_128471_("Ball")
							&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
						// The stronger kick needs `FLOW_STATE` together with a `Buff` of
						// "Emperor". Every other case that reaches here gets the weaker values.
						if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.FLOW_STATE.get()))
								&& entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables()).Buff.equals("Emperor")) {
							// The vX, vY and vZ doubles are stored in the ball's persistent data
							// for other code to read. Here they are 6, 0, 6, twice the 3, 0, 3 of
							// the normal kick.
							entityiterator.getPersistentData().m_128347_("vX", 6);
							entityiterator.getPersistentData().m_128347_("vY", 0);
							entityiterator.getPersistentData().m_128347_("vZ", 6);
						} else {
							entityiterator.getPersistentData().m_128347_("vX", 3);
							entityiterator.getPersistentData().m_128347_("vY", 0);
							entityiterator.getPersistentData().m_128347_("vZ", 3);
						}
						// The ball is lifted to one block above the kicker's feet before it is
						// rotated and kicked.
						entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), entityiterator.m_146908_(),
									entityiterator.m_146909_());
						// face the ball the way the kicker is looking
						entityiterator.m_146922_(entity.m_146908_());
						// Pitch is zeroed so the ball faces level, whatever the kicker's pitch.
						entityiterator.m_146926_(0);
						entityiterator.m_5618_(entityiterator.m_146908_());
						entityiterator.m_5616_(entityiterator.m_146908_());
						// Copying the current angles into the previous-tick fields stops the
						// client from drawing a turn between the old and new facing.
						entityiterator.f_19859_ = entityiterator.m_146908_();
						entityiterator.f_19860_ = entityiterator.m_146909_();
						// Body and head previous yaw exist only on living entities, so they are
						// synced only when the ball is one.
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")),
										SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
						// The kick procedure receives the ball's new position as its origin, with
						// the player as the kicker.
						KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20,
									3, 3, 3, 1);
						// The `VECTOR_BALL` effect lasts 20 ticks and can only be applied when the
						// ball is a living entity, on the server side.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 20, 1, false, false));
					}
				}
			} else {
				// Sent on the server side only, so the chat message shows once. The false argument
				// sends it to chat rather than the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You need Flow to use that skill!"), false);
			}
		}
		// Sends the player's own balls flying, then brings them back to the player 20 ticks later.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.FAKE_PASS.get()).m_41611_().getString())) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "kick"))));
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel3) {
				List<Connection> players = serverLevel3.m_7654_().m_129919_().m_184193_();
				synchronized (players) {
					for (Iterator<Connection> iterator = players.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							(CraftlockMod.PACKET_HANDLER).sendTo(
									new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("kick"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Here the kick procedure runs once at the given origin before any ball is moved.
			KickProcedureProcedure.execute(world, x, y, z, entity);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.NEUTRAL, 3,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.NEUTRAL, 3,
							1, false);
				}
			}
			Vec3 _center = new Vec3(x, y, z);
			// Uses the same 4-block half-width as the kick branch, and only balls owned by the
			// player are affected.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// Unlike the dashes, this keeps the vertical part of the look vector. Looking
					// 30° upward gives a vertical speed of about 3 and a horizontal speed of about
					// 5.2 (6 × 0.87).
					entityiterator.m_20256_(
							new Vec3((entity.m_20154_().f_82479_ * 6), (entity.m_20154_().f_82480_ * 6), (entity.m_20154_().f_82481_ * 6)));
					// the ball returns to the player a second later
					{
						// Copied into a local so that each queued task refers to its own ball.
						Entity _ent = entityiterator;
						// The task is queued for 20 ticks later on the server work queue.
						CraftlockMod.queueServerWork(20, () -> {
							// The player's position is read when the task runs, not when it was
							// queued, so the ball lands where the player stands at that moment.
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						});
					}
				}
			}
		}
		// Dashes alongside the player's own balls within 7.5 blocks, marking them as dribbled for
		// 20 ticks.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.DRIBBLE_DASH.get()).m_41611_().getString())) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "dash"))));
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel4) {
				List<Connection> players = serverLevel4.m_7654_().m_129919_().m_184193_();
				synchronized (players) {
					for (Iterator<Connection> iterator = players.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							(CraftlockMod.PACKET_HANDLER).sendTo(
									new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("dash"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dash")), SoundSource.PLAYERS, 3,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dash")), SoundSource.PLAYERS, 3,
							1, false);
				}
			}
			Vec3 _center = new Vec3(x, y, z);
			// 15 / 2d gives a half-width of 7.5 blocks for the ball search.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// "Drible" stays true until the queued task clears it. A second use inside
					// those 20 ticks queues another clear, and the earlier one can switch the flag
					// off first.
					entityiterator.getPersistentData().m_128379_("Drible", true);
					entityiterator.m_20256_(
							new Vec3((entity.m_20154_().f_82479_ * 4), 0, (entity.m_20154_().f_82481_ * 4)));
					{
						Entity _ent = entityiterator;
						// The task captures only the ball and does not check whether the ball
						// still exists when it runs.
						CraftlockMod.queueServerWork(20, () -> {
							_ent.getPersistentData().m_128379_("Drible", false);
						});
					}
				}
			}
			// The player dashes at four times the horizontal look vector, after the balls were
			// given the same push, so player and balls move together.
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 4), 0, (entity.m_20154_().f_82481_ * 4)));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 200, 3, 3, 3, 1);
		}
		// Steals balls owned by anyone else, including unowned "None" balls, and rewards players
		// in the Defender position with TP.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.DASH_STEAL.get()).m_41611_().getString())) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "dash"))));
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel5) {
				List<Connection> players = serverLevel5.m_7654_().m_129919_().m_184193_();
				synchronized (players) {
					for (Iterator<Connection> iterator = players.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							(CraftlockMod.PACKET_HANDLER).sendTo(
									new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("dash"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 3,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 3,
							1, false);
				}
			}
			// 50 particles are spawned with a 1-block spread and zero speed, so they stay close to
			// the origin.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 50, 1, 1, 1, 0);
			// The player is dashed before the search. The search still uses the original x, y, z
			// centre, because motion only moves the player on a later tick.
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 4), 0, (entity.m_20154_().f_82481_ * 4)));
			// steal nearby balls that belong to someone else
			Vec3 _center = new Vec3(x, y, z);
			// 10 / 2d gives a half-width of 5 blocks.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The negated name check selects balls not owned by this player.
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& !entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// The flag is set before the ball is moved and cleared 20 ticks later by the
					// queued task below.
					entityiterator.getPersistentData().m_128379_("Drible", true);
					// The stolen ball is pulled onto the player's current position, which the dash
					// has not yet changed this tick.
					entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(),
								entityiterator.m_146909_());
					// The ball gets the same horizontal push as the player plus a small 0.1 upward
					// speed.
					entityiterator.m_20256_(
							new Vec3((entity.m_20154_().f_82479_ * 4), 0.1, (entity.m_20154_().f_82481_ * 4)));
					// Renaming transfers ownership, so the player's own-ball skills act on this
					// ball afterwards.
					entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
					{
						Entity _ent = entityiterator;
						CraftlockMod.queueServerWork(20, () -> {
							_ent.getPersistentData().m_128379_("Drible", false);
						});
					}
					// The bonus is checked per stolen ball, so a Defender who steals two balls in
					// one use gains 4 TP.
					if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftlockModVariables.PlayerVariables()).Position.equals("Defender")) {
						{
							// With TP at 5 this computes 7. If the capability is missing, the
							// fallback value is read but the write below never happens.
							double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftlockModVariables.PlayerVariables()).TP + 2);
							// The new value is written and then synced so the client sees the
							// updated TP.
							entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TP = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		// Behaviour depends on sneaking: without it the player dashes and launches their own
		// balls, and with it the player only receives effects. Both paths first play the animation
		// and sound and run the kick procedure.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.GENIUS_SELF_TRAP.get()).m_41611_().getString())) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "trap"))));
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel6) {
				List<Connection> players = serverLevel6.m_7654_().m_129919_().m_184193_();
				synchronized (players) {
					for (Iterator<Connection> iterator = players.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							(CraftlockMod.PACKET_HANDLER).sendTo(
									new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("trap"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dash")), SoundSource.PLAYERS, 3,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dash")), SoundSource.PLAYERS, 3,
							1, false);
				}
			}
			// The kick procedure runs before the sneak check, so it fires on both paths.
			KickProcedureProcedure.execute(world, x, y, z, entity);
			// Not sneaking: the player dashes at four times the horizontal look vector.
			if (!entity.m_6144_()) {
				entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 4), 0, (entity.m_20154_().f_82481_ * 4)));
				Vec3 _center = new Vec3(x, y, z);
				// Only the player's own balls within 5 blocks on each axis are launched.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10 / 2d), e -> true)
						.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.getPersistentData().m_128471_("Ball")
							&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
						entityiterator.getPersistentData().m_128379_("Drible", true);
						entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(),
									entityiterator.m_146909_());
						// The ball is pulled onto the player and launched at five times the
						// horizontal look vector with an upward speed of 1.
						entityiterator.m_20256_(
								new Vec3((entity.m_20154_().f_82479_ * 5), 1, (entity.m_20154_().f_82481_ * 5)));
						{
							Entity _ent = entityiterator;
							// The "Drible" flag lasts 40 ticks here, twice as long as in the other
							// dash branches.
							CraftlockMod.queueServerWork(40, () -> {
								_ent.getPersistentData().m_128379_("Drible", false);
							});
						}
					}
				}
			} else {
				// Sneaking: one hard-coded display name gets two vanilla effects for 200 ticks at
				// amplifiers 1 and 17. Everyone else gets them for 100 ticks at amplifiers 1 and
				// 8.
				if (entity.m_6144_()) {
					if (entity.m_5446_().getString().equals("Pl4yerNova")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, 1, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 17, false, false));
					} else {
						// An amplifier of 8 is effect level 9, because amplifiers count from zero.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 1, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 8, false, false));
					}
				}
			}
		}
		// No animation or ball search here: just the sound and two vanilla effects for the player.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.BLIND_SPOT.get()).m_41611_().getString())) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dash")), SoundSource.PLAYERS, 3,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dash")), SoundSource.PLAYERS, 3,
							1, false);
				}
			}
			// Both effects last 100 ticks, with amplifiers 1 and 7, and are only applied on the
			// server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 7, false, false));
		}
		// These four calls sit outside every weapon check, so they run on every key press for any
		// non-null entity, after whichever branch matched.
		RunnerXProcedure.execute(entity);
		LavinhoXProcedure.execute(world, x, y, z, entity);
		WallXProcedure.execute(world, x, y, z, entity);
		RinXProcedure.execute(world, x, y, z, entity);
	}
}
