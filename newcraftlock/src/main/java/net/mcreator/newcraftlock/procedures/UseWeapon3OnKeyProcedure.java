/*
 * Runs the skill-key action for the player's current Weapon, which comes from
 * PLAYER_VARIABLES_CAPABILITY (falling back to a new default PlayerVariables when the capability
 * is absent) and is compared with the display string of each skill item. Balls are entities whose
 * persistent data holds the Ball flag, and their entity name records the owner: "None" means free,
 * so taking a ball means renaming it to the player. Skills leave state for other procedures in
 * persistent tags on balls (KICK, FLOW, Drible) and on the player (PassPlayer, Instant_Pass).
 * queueServerWork clears the temporary flags after a fixed number of ticks. Once the skill checks
 * are done, RinC, WallC, RunnerC and ConnectSkillsHere are called for every non-null entity,
 * whatever Weapon holds.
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
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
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
 * One of the three skill dispatchers that every skill key runs, with Weapon set to the skill in
 * that key's slot: each skill below acts only when Weapon names it.
 */
public class UseWeapon3OnKeyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This and every later skill check is a separate if: each rereads the capability and
		// builds a new ItemStack only to compare its name string with Weapon.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.CONTROL_TRAP.get()).m_41611_().getString())) {
			// The animation is split on world.m_5776_(). When it is true and the entity is a
			// client player, the player_animation layer starts the trap animation locally; if the
			// layer lookup returns null, nothing plays.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "trap"))));
			}
			// When it is false on a ServerLevel, each connection that passes the m_129537_ and
			// m_129536_ checks gets a CraftlockModAnimationMessage carrying "trap" and this
			// entity's m_19879_ value.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				// The list's monitor is held for the whole send loop.
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_())
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("trap"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// A free or own ball within 4 blocks is stopped dead at the player's feet and held there
			// for 20 ticks: stunned, and marked FLOW so no kick retags it meanwhile.
			Vec3 _center = new Vec3(x, y, z);
			// 8 / 2d is 4.0. The search region is an axis-aligned box, so the reach is per axis: a
			// ball near a corner, about 6.9 blocks away in a straight line, still counts. The sort
			// by distance from the centre means nearer balls are handled first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& (entityiterator.m_5446_().getString().equals("None") || entityiterator.m_5446_().getString().equals(entity.m_5446_().getString()))) {
					// Zeroing the velocity before the move means the ball keeps no speed from
					// before the trap.
					entityiterator.m_20256_(new Vec3(0, 0, 0));
					entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// For a ServerPlayer match, the same position is also sent through its
					// connection f_8906_, with its own m_146908_ and m_146909_ values unchanged.
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
					// Renaming the ball to the player's name makes it his, so a free ball becomes
					// owned here.
					entityiterator.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
					// a trapped ball is no longer a shot
					entityiterator.getPersistentData().m_128379_("KICK", false);
					entityiterator.getPersistentData().m_128379_("FLOW", true);
					// The stun goes only on a LivingEntity ball, and only where its level's
					// m_5776_() is false. Its 20 ticks match the delayed FLOW reset below.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
					// The sound is played one of two ways. With m_5776_() false, m_5594_ plays it
					// at the ball's block with a null player argument; otherwise m_7785_ plays it
					// at the exact coordinates.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123796_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 0.5, 0.5, 0.5, 0.1);
					{
						Entity _ent = entityiterator;
						// After 20 ticks the queued server work sets FLOW back to false.
						CraftlockMod.queueServerWork(20, () -> {
							_ent.getPersistentData().m_128379_("FLOW", false);
						});
					}
				}
			}
		}
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.CHEST_DOMAIN.get()).m_41611_().getString())) {
			// DomainAnimProcedure runs before the search, so the animation starts even when no
			// ball is in range.
			DomainAnimProcedure.execute(world, entity);
			// The domain reaches as far as the black hole trap, 15 blocks: a free or own ball is
			// brought onto the player's chest, one step ahead, and held there in the air for 20
			// ticks (stunned, marked FLOW); then it drops to his feet.
			Vec3 _center = new Vec3(x, y, z);
			// 30 / 2d is 15.0, the widest of the ball searches here.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& (entityiterator.m_5446_().getString().equals("None") || entityiterator.m_5446_().getString().equals(entity.m_5446_().getString()))) {
					entityiterator.m_20256_(new Vec3(0, 0, 0));
					// The ball is placed at the player's position plus the x and z of m_20154_,
					// lifted 1.2. Example: a player at (10, 64, 5) with m_20154_ giving (0.6,
					// -0.8, 0) puts the ball at (10.6, 65.2, 5).
					entityiterator.m_6021_(entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20186_() + 1.2, entity.m_20189_() + entity.m_20154_().f_82481_);
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20186_() + 1.2, entity.m_20189_() + entity.m_20154_().f_82481_,
								entityiterator.m_146908_(), entityiterator.m_146909_());
					entityiterator.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
					entityiterator.getPersistentData().m_128379_("KICK", false);
					entityiterator.getPersistentData().m_128379_("FLOW", true);
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					// This is the same burst as the trap's, with the last four arguments doubled
					// (1, 1, 1 and 0.2).
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123796_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.2);
					{
						Entity _ent = entityiterator;
						CraftlockMod.queueServerWork(20, () -> {
							_ent.getPersistentData().m_128379_("FLOW", false);
						});
					}
				}
			}
		}
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.DIRECT_SHOT_STEAL.get()).m_41611_().getString())) {
			// The animation, the volume-3 sound and the particles all use the call's (x, y, z),
			// and they happen whether or not a ball is stolen.
			DirectShotAnimProcedure.execute(world, entity);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:directshot")), SoundSource.PLAYERS, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:directshot")), SoundSource.PLAYERS, 3, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 50, 1, 1, 1, 0);
			// The player lunges along the horizontal part of m_20154_ times 3, with the vertical
			// part set to 0. Example: an x of 0.8 gives an x speed of 2.4.
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 3), 0, (entity.m_20154_().f_82481_ * 3)));
			// Every ball within 5 blocks that someone else owns is taken and shot at once, in one
			// touch, along the player's look; a free "None" ball is no steal and is left alone.
			Vec3 _center = new Vec3(x, y, z);
			// 10 / 2d is 5.0. The box is centred on the call's (x, y, z), not on where the lunge
			// will take the player.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball") && !entityiterator.m_5446_().getString().equals("None")
						&& !entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
					// The rename comes before KickProcedureProcedure, so that call already finds
					// the ball under this player's name. It is given the ball's position, not the
					// player's.
					entityiterator.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
					DefenderProcedure.execute(entity);
					KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
					// This velocity is set after the kick call, so it is the last one this method
					// gives the ball: the full m_20154_ times 5, vertical included. Example: (0,
					// 0.2, 0.98) sends it at (0, 1.0, 4.9).
					entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 5), (entity.m_20154_().f_82480_ * 5), (entity.m_20154_().f_82481_ * 5)));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.5);
				}
			}
		}
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.INSTANT_PASS.get()).m_41611_().getString())) {
			// The pass is for the nearest other player within 20 blocks: the passer turns to him,
			// and from the next tick SkillContinuaProcedure sends the first free ball that comes
			// within 4 blocks along that look.
			Vec3 _center = new Vec3(x, y, z);
			// Searching Player.class with e != entity leaves the passer out. After the distance
			// sort, findFirst yields the nearest player, or null when no other player is in the
			// box.
			final Entity _receiver = world.m_6443_(Player.class, new AABB(_center, _center).m_82400_(40 / 2d), e -> e != entity).stream()
					.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).findFirst().orElse(null);
			if (_receiver != null) {
				// The passer's eyes are turned to the receiver's eye height (m_20188_), not to his
				// feet.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_receiver.m_20185_(), _receiver.m_20188_(), _receiver.m_20189_()));
				// On a ServerPlayer, the unchanged position goes through the connection together
				// with the new m_146908_ and m_146909_.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
			}
			// Both tags are written even with no receiver: PassPlayer becomes "None" and
			// Instant_Pass is still set true.
			entity.getPersistentData().m_128359_("PassPlayer", _receiver != null ? _receiver.m_5446_().getString() : "None");
			entity.getPersistentData().m_128379_("Instant_Pass", true);
		}
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.PERFECT_PASS.get()).m_41611_().getString())) {
			// The pass is for the nearest other player within 20 blocks; with nobody there the
			// player is told so and nothing is passed.
			Vec3 _center = new Vec3(x, y, z);
			final Entity _receiver = world.m_6443_(Player.class, new AABB(_center, _center).m_82400_(40 / 2d), e -> e != entity).stream()
					.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).findFirst().orElse(null);
			if (_receiver != null) {
				// Unlike Instant Pass, this skill writes PassPlayer only when a receiver was
				// found.
				entity.getPersistentData().m_128359_("PassPlayer", _receiver.m_5446_().getString());
				KickAnimProcedure.execute(world, entity);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.NEUTRAL, 3, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.NEUTRAL, 3, 1, false);
					}
				}
				// KickProcedureProcedure runs at the passer's (x, y, z) before the ball loop,
				// while the ball still carries the passer's name.
				KickProcedureProcedure.execute(world, x, y, z, entity);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only the passer's own balls match, so a free ball in reach is not passed.
					if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
						// The ball is his now. It rolls at the gap / 2.5, so the ground's friction
						// brings it to rest about at his feet.
						entityiterator.m_6593_(Component.m_237113_(_receiver.m_5446_().getString()));
						// The gap is measured from the ball, not from the passer. Example: a
						// receiver 10 blocks east and 5 north of the ball gives (4, 0, -2).
						entityiterator.m_20256_(new Vec3(((_receiver.m_20185_() - entityiterator.m_20185_()) / 2.5), 0, ((_receiver.m_20189_() - entityiterator.m_20189_()) / 2.5)));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.5);
					}
				}
			} else {
				// The message goes only to a Player, and only where m_5776_() is false, so it is
				// shown once.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("There is no player to pass to!"), false);
			}
		}
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.RAINBOW_FLICK.get()).m_41611_().getString())) {
			// The animation, sound and particles play at the call's (x, y, z) whether or not a
			// ball is found.
			RaibowFlickAnimationProcedure.execute(world, entity);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 3, 1, false);
				}
			}
			// The own ball is flicked up from the player's heels over his head in an arc that
			// lands about 8 blocks ahead, where his run of about 7 blocks brings him.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// Drible is set before the flick and cleared by the queued work 30 ticks
					// later, 10 ticks longer than the scissors hold it.
					entityiterator.getPersistentData().m_128379_("Drible", true);
					entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
					// The ball restarts from the player's position with half the horizontal
					// m_20154_ and 0.8 upward. Example: an x of 1 gives 0.5 forward.
					entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.5), 0.8, (entity.m_20154_().f_82481_ * 0.5)));
					{
						Entity _ent = entityiterator;
						CraftlockMod.queueServerWork(30, () -> {
							_ent.getPersistentData().m_128379_("Drible", false);
						});
					}
				}
			}
			// The player gets six times the ball's horizontal speed (3 against 0.5) and no
			// vertical speed.
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 3), 0, (entity.m_20154_().f_82481_ * 3)));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 50, 1, 1, 1, 0.5);
		}
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.SCISSORS.get()).m_41611_().getString())) {
			TesouraAnimProcedure.execute(world, entity);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dash")), SoundSource.PLAYERS, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dash")), SoundSource.PLAYERS, 3, 1, false);
				}
			}
			// The step-over wrong-foots everyone near (slowed for 2 seconds), and the player cuts
			// away forward and to his right with his own ball.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Balls owned by someone else fall into neither branch, so they are neither moved
				// nor slowed.
				if (entityiterator.getPersistentData().m_128471_("Ball")) {
					if (entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
						entityiterator.getPersistentData().m_128379_("Drible", true);
						entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
						// The velocity is (x - z, z + x) of m_20154_ times 2, which is the look
						// plus its sideways turn. Example: (0, 0, 1) gives (-2, 0, 2), about 2.83
						// long.
						entityiterator.m_20256_(new Vec3(((entity.m_20154_().f_82479_ - entity.m_20154_().f_82481_) * 2), 0, ((entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_) * 2)));
						{
							Entity _ent = entityiterator;
							CraftlockMod.queueServerWork(20, () -> {
								_ent.getPersistentData().m_128379_("Drible", false);
							});
						}
					}
				} else if (entityiterator != entity) {
					// The entity check leaves the user out. MobEffects.f_19597_ runs for 40 ticks
					// at amplifier 3, and only where the target's level has m_5776_() false.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, false, false));
				}
			}
			// The player takes exactly the ball's velocity, so the two move off together.
			entity.m_20256_(new Vec3(((entity.m_20154_().f_82479_ - entity.m_20154_().f_82481_) * 2), 0, ((entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_) * 2)));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 50, 1, 1, 1, 0.5);
		}
		// These four run after the skill checks on every call, whatever Weapon holds, and get the
		// call's original (x, y, z).
		RinCProcedure.execute(world, x, y, z, entity);
		WallCProcedure.execute(world, x, y, z, entity);
		RunnerCProcedure.execute(world, x, y, z, entity);
		ConnectSkillsHereProcedure.execute(world, x, y, z, entity);
	}
}
