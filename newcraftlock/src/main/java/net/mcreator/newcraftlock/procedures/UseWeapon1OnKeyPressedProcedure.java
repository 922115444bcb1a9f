/*
 * Handles one press of a skill key by comparing the player's stored Weapon string with the display
 * name of each skill item and running every block that matches. Each shot skill gathers the
 * entities within a cube around (x, y, z), nearest first, and acts on the ones flagged "Ball" that
 * carry the player's own display name. For each such ball it writes the launch speeds vX/vY/vZ
 * into the ball's persistent data, moves the ball to the player, turns it to the player's facing,
 * calls KickProcedureProcedure and adds timed mob effects. Some skills delay the strike with
 * CraftlockMod.queueServerWork, and the delayed code works on the same ball and player objects.
 * The ball's persistent data and effects are the state shared with the procedures that later move
 * it.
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
import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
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
 * that key's slot: each skill below acts only when Weapon names it. It holds the shot skills
 * (each kicks the player's own balls within reach; VECTOR_BALL then flies them from the stored
 * vX/vY/vZ) and the fake volley, then always runs RinZ and WallZ.
 */
public class UseWeapon1OnKeyPressedProcedure {
	/**
	 * Every skill block is a separate if on the same Weapon string, not an else-if chain, so
	 * control falls through all of them and then always reaches the closing calls; world may be
	 * either side, and only the server side adds effects, sends packets and spawns server
	 * particles.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any capability read, so neither the skill blocks nor
		// RinZ and WallZ run.
		if (entity == null)
			return;
		// Weapon must equal the skill item's display name exactly, as a case-sensitive string;
		// when the player has no variables capability a fresh PlayerVariables is used instead, and
		// its Weapon is compared in the same way.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.BEE_SHOT.get()).m_41611_().getString())) {
			// The animation starts before the ball search, so it plays even when no ball of the
			// player's is in reach.
			BeeShotAnimationProcedure.execute(world, entity);
			// The search is centred on the passed coordinates, not on the entity's own position,
			// so callers must pass where the player stands.
			Vec3 _center = new Vec3(x, y, z);
			// A zero-size box grown by 8 / 2 = 4 in every direction gives an 8-block cube around
			// the centre; sorting by squared distance only sets the order, since every matching
			// ball in the cube is kicked, not just the nearest one.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A ball belongs to the player when its persistent "Ball" flag is true and its
				// display name equals the player's display name, so a ball named after another
				// player is passed over.
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// The speeds are stored before the VECTOR_BALL effect is added below, so the
					// effect finds them already set; this shot is level, with vY 0.
					entityiterator.getPersistentData().m_128347_("vX", 3);
					entityiterator.getPersistentData().m_128347_("vY", 0);
					entityiterator.getPersistentData().m_128347_("vZ", 3);
					// The ball is moved to the player's position one block up, so a ball anywhere
					// in the 8-block cube is struck from the player's body.
					entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					// This only applies when the matched entity is a ServerPlayer, whose client
					// needs the move sent over its connection; the ball's current yaw and pitch
					// are kept there, and faceKicker sets the real facing next.
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), entityiterator.m_146908_(),
								entityiterator.m_146909_());
					// Facing is set after the move and before the kick so that the kick and the
					// effects start from the kicker's yaw.
					faceKicker(entity, entityiterator);
					playAt(world, entityiterator, "craftlock:kick", 1);
					// The ball's coordinates are read after the move, so KickProcedureProcedure
					// works at the ball's new spot with the player as kicker.
					KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
					// Twenty particles spread up to one block on each axis at speed 0.2; a
					// client-side world is not a ServerLevel, so nothing is spawned there.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123796_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1,
								0.2);
					// Effects are only added when the ball is a LivingEntity and its level is
					// server side; amplifier 1 for 24 ticks.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 24, 1, false, false));
					// The ball weaves like a bee: it turns right 3 degrees a tick for 8 ticks, then
					// left for 16, ending turned as far left as it first turned right.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.BALL_EFFECT.get(), 8, 1, false, false));
					// The second effect is queued to run 8 ticks later, the moment the first
					// 8-tick one would end, so the two phases run back to back rather than
					// overlapping.
					CraftlockMod.queueServerWork(8, () -> {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.BALL_EFFECT.get(), 16, 2, false, false));
					});
				}
			}
		}
		// Demon Bike: the same kick as Bee Shot, but struck from higher up, with a bigger sound
		// and a longer effect.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.DEMON_BIKE.get()).m_41611_().getString())) {
			KickAnimProcedure.execute(world, entity);
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// Speeds of 3 with vY 0, as for Bee Shot; the height comes from the 2.8-block
					// start, not from vY.
					entityiterator.getPersistentData().m_128347_("vX", 3);
					entityiterator.getPersistentData().m_128347_("vY", 0);
					entityiterator.getPersistentData().m_128347_("vZ", 3);
					// A bicycle kick: the ball is struck over the kicker's head, 2.8 blocks up.
					entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 2.8), entity.m_20189_());
					// The ServerPlayer sync uses the same 2.8-block height as the move above, so
					// server and client agree.
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 2.8), entity.m_20189_(), entityiterator.m_146908_(),
								entityiterator.m_146909_());
					faceKicker(entity, entityiterator);
					// The explosion sound plays at the ball's new, raised position.
					playAt(world, entityiterator, "craftlock:super-explosion", 1);
					KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
					// Thirty particles with a low speed of 0.05 stay close around the ball.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123746_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 30, 1, 1, 1,
								0.05);
					// Mode 4 drives the ball down at 0.5 a tick along the kicker's facing; VFX 8
					// trails soul particles behind it.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 30, 4, false, false));
					// Both effects last 30 ticks, so the trail runs for the whole flight.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 30, 8, false, false));
				}
			}
		}
		// Direct Shot: the one shot here that stores a nonzero vY.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.DIRECT_SHOT.get()).m_41611_().getString())) {
			DirectShotAnimProcedure.execute(world, entity);
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// All three speeds are 3.5, including vY, unlike the level shots that store vY
					// as 0.
					entityiterator.getPersistentData().m_128347_("vX", 3.5);
					entityiterator.getPersistentData().m_128347_("vY", 3.5);
					entityiterator.getPersistentData().m_128347_("vZ", 3.5);
					entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), entityiterator.m_146908_(),
								entityiterator.m_146909_());
					faceKicker(entity, entityiterator);
					// Inline copy of playAt for "craftlock:directshot" at volume 1: the server
					// broadcasts the sound, a client plays it only for itself.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:directshot")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:directshot")), SoundSource.PLAYERS, 1, 1,
									false);
						}
					}
					// The kick runs before the "Effect" string is written, so any value
					// KickProcedureProcedure stores under that key is replaced by "Direct_Shot".
					KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
					// The ball carries the Direct Shot kick effect whatever effect the kicker chose.
					entityiterator.getPersistentData().m_128359_("Effect", "Direct_Shot");
					// Spread 3 and speed 1 scatter the twenty particles widely around the ball.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 3, 3, 3,
								1);
					// Mode 3 takes the climb from the shooter's look, so the ball goes straight
					// where he aims, up or down.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 25, 3, false, false));
				}
			}
		}
		// Dribble Kick: dashes the player and carries the ball with him, then shoots it 10 ticks
		// later.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.DRIBBLE_KICK.get()).m_41611_().getString())) {
			// The client side starts the "dash" animation straight away on the player's
			// "player_animation" layer; the null check skips the player when no such layer is
			// registered for him.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "dash"))));
			}
			// The server side sends the animation to the clients instead, naming the player by
			// entity id.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel1) {
				// These are all of the server's open network connections, one for each client, not
				// just the players near this one.
				List<Connection> players = serverLevel1.m_7654_().m_129919_().m_184193_();
				// The list is locked while it is walked, so no other thread that holds the same
				// lock can change it mid-loop.
				synchronized (players) {
					for (Iterator<Connection> iterator = players.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						// In-memory connections are skipped, as are ones no longer connected; a
						// local client plays the animation through the client branch above
						// instead.
						if (!connection.m_129537_() && connection.m_129536_()) {
							(CraftlockMod.PACKET_HANDLER).sendTo(
									new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("dash"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// The dash sound plays at the player's position at volume 3, before any ball is found,
			// so it plays even with no ball near.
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
			// The dribble reaches a 15-block cube, since 15 / 2 = 7.5 on each side, rather than
			// the 8-block cube the shots use.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// The ball is carried beside the dashing player for 10 ticks, then shot from
					// wherever it has got to.
					entityiterator.getPersistentData().m_128379_("Drible", true);
					// The ball gets the push the player gets below, four times the horizontal part
					// of the look vector with no vertical part; looking straight along +x gives
					// (4, 0, 0), and looking straight up gives almost nothing.
					entityiterator.m_20256_(
							new Vec3((entity.m_20154_().f_82479_ * 4), 0, (entity.m_20154_().f_82481_ * 4)));
					// The ball is not moved back to the player at the shot, so it leaves from
					// wherever the 10 ticks of dribbling took it.
					CraftlockMod.queueServerWork(10, () -> {
						entityiterator.getPersistentData().m_128379_("Drible", false);
						// The flag is cleared before the speeds are set, so the ball stops being
						// carried just as it is shot.
						entityiterator.getPersistentData().m_128347_("vX", 3);
						entityiterator.getPersistentData().m_128347_("vY", 0);
						entityiterator.getPersistentData().m_128347_("vZ", 3);
						// faceKicker reads the player's facing when the task runs, not when the
						// key was pressed, so turning during the dash aims the shot.
						faceKicker(entity, entityiterator);
						// The kick animation plays at the moment of the shot, not at the start of
						// the dash.
						KickAnimProcedure.execute(world, entity);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 1, 1,
										false);
							}
						}
						// Kick coordinates come from the ball's position at shot time.
						KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
						// Speed 0 leaves the twenty particles where they spawn.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123755_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 0.8,
									0.8, 0.8, 0);
						// A 20-tick VECTOR_BALL at amplifier 1 follows the stored speeds of 3, 0,
						// 3.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 20, 1, false, false));
					});
				}
			}
			// The player's own push is set after the loop and uses the same vector as the balls,
			// so player and ball start moving together.
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 4), 0, (entity.m_20154_().f_82481_ * 4)));
			// A 200-particle burst, spread 3 blocks, marks the dash at the player's position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 200, 3, 3, 3, 1);
		}
		// Emperor Bike: struck from 2.8 blocks up like Demon Bike, with higher speeds of 4.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.EMPEROR_BIKE.get()).m_41611_().getString())) {
			KickAnimProcedure.execute(world, entity);
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// Speeds of 4 with vY 0, the same as King Shot and the slower Kaiser Impact
					// Magnus case.
					entityiterator.getPersistentData().m_128347_("vX", 4);
					entityiterator.getPersistentData().m_128347_("vY", 0);
					entityiterator.getPersistentData().m_128347_("vZ", 4);
					entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 2.8), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 2.8), entity.m_20189_(), entityiterator.m_146908_(),
								entityiterator.m_146909_());
					faceKicker(entity, entityiterator);
					// The explosion sound plays at the ball's raised position.
					playAt(world, entityiterator, "craftlock:super-explosion", 1);
					KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 3, 3, 3,
								1);
					// Mode 8 takes the ball's climb from the kicker's look, inverted and scaled by
					// vX: looking up drives the overhead kick down.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 30, 8, false, false));
					// VFX amplifier 6, the same one Kaiser Impact Magnus uses, for the same 30
					// ticks as VECTOR_BALL.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 30, 6, false, false));
				}
			}
		}
		// Fake Volley: a kick that never launches the ball.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.FAKE_VOLLEY.get()).m_41611_().getString())) {
			KickAnimProcedure.execute(world, entity);
			// The kick is run at the player's position, not at a ball's, and before the ball
			// search, so it fires even with no ball near.
			KickProcedureProcedure.execute(world, x, y, z, entity);
			// The kick sound uses the NEUTRAL category at volume 3, unlike the PLAYERS category
			// used elsewhere.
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
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// The ball is popped up in front as if for a volley; the swing misses it on
					// purpose and 15 ticks later it is trapped dead at the player's feet.
					entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.2), 0.6, (entity.m_20154_().f_82481_ * 0.2)));
					// The ball goes to the player's position at the time the task runs, not where
					// the player stood at the press.
					CraftlockMod.queueServerWork(15, () -> {
						entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(),
									entityiterator.m_146909_());
						// The push is cleared after the move, so the ball stays where it was put
						// instead of flying on.
						entityiterator.m_20256_(new Vec3(0, 0, 0));
					});
				}
			}
		}
		// Genius Shot: a steered shot using a custom particle and a 40-tick VECTOR_BALL.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.GENIUS_SHOT.get()).m_41611_().getString())) {
			// This block plays its own animation procedure instead of KickAnimProcedure.
			CruzamentoAnimationProcedure.execute(world, entity);
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// All three speeds are 2.5, so vY is nonzero here as in Direct Shot.
					entityiterator.getPersistentData().m_128347_("vX", 2.5);
					entityiterator.getPersistentData().m_128347_("vY", 2.5);
					entityiterator.getPersistentData().m_128347_("vZ", 2.5);
					entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), entityiterator.m_146908_(),
								entityiterator.m_146909_());
					faceKicker(entity, entityiterator);
					playAt(world, entityiterator, "craftlock:kick", 1);
					KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
					// The PUZZLE particle comes from the mod's own particle registry.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(CraftlockModParticleTypes.PUZZLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20,
								1, 1, 1, 0.05);
					// Mode 5 lets the shooter steer the ball with his look for 40 ticks, and
					// crouching holds it still.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 40, 5, false, false));
				}
			}
		}
		// Kaiser Impact Magnus: gated behind flow or a talent, with a faster launch when a buff is
		// also held.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.KAISER_IMPACT_MAGNUS.get()).m_41611_().getString())) {
			// Unlocked like Kaiser Impact, by flow or the "Emperor" talent.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.FLOW_STATE.get()))
					|| entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftlockModVariables.PlayerVariables()).Talent.equals("Emperor")) {
				// The animation plays only once the gate has passed; a player who fails it gets
				// just the message below.
				KickAnimProcedure.execute(world, entity);
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d),
						e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.getPersistentData().m_128471_("Ball")
							&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
						// Faster than Kaiser Impact: 4, or 8 with flow and the "Emperor" buff.
						if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.FLOW_STATE.get()))
								&& entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables()).Buff.equals("Emperor")) {
							// The fast case needs both the FLOW_STATE effect and Buff "Emperor",
							// which is a separate field from the Talent checked at the gate; for
							// example, Talent "Emperor" without flow passes the gate but gets
							// speeds of 4, while flow with Buff "Emperor" gives 8.
							entityiterator.getPersistentData().m_128347_("vX", 8);
							entityiterator.getPersistentData().m_128347_("vY", 0);
							entityiterator.getPersistentData().m_128347_("vZ", 8);
						} else {
							entityiterator.getPersistentData().m_128347_("vX", 4);
							entityiterator.getPersistentData().m_128347_("vY", 0);
							entityiterator.getPersistentData().m_128347_("vZ", 4);
						}
						// Struck from one block up, like the other low shots.
						entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), entityiterator.m_146908_(),
									entityiterator.m_146909_());
						faceKicker(entity, entityiterator);
						// The explosion sound plays at the ball's new position.
						playAt(world, entityiterator, "craftlock:super-explosion", 1);
						KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20,
									3, 3, 3, 1);
						// Both effects run 25 ticks, longer than the 10-tick wait below, so the
						// swerve happens in mid-flight.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 25, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 25, 6, false, false));
						// The Magnus swerve: after 10 ticks of straight flight the ball turns 45
						// degrees left within 5 ticks.
						CraftlockMod.queueServerWork(10, () -> {
							// The queued BALL_EFFECT runs from tick 10 to tick 15 at amplifier 4,
							// still inside the 25-tick flight.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.BALL_EFFECT.get(), 5, 4, false, false));
						});
					}
				}
			} else {
				// The message is only sent on the server side and goes to chat, not to the action
				// bar, so the player sees it once.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You need Flow to use that skill!"), false);
			}
		}
		// King Shot: a level shot at speeds of 4 with a roar and the king's particles.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.KING_SHOT.get()).m_41611_().getString())) {
			KickAnimProcedure.execute(world, entity);
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// Speeds of 4 with vY 0, the same as Emperor Bike.
					entityiterator.getPersistentData().m_128347_("vX", 4);
					entityiterator.getPersistentData().m_128347_("vY", 0);
					entityiterator.getPersistentData().m_128347_("vZ", 4);
					entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), entityiterator.m_146908_(),
								entityiterator.m_146909_());
					faceKicker(entity, entityiterator);
					// The king roars as he strikes.
					playAt(world, entityiterator, "craftlock:roar", 3);
					KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
					// Fifty particles, spread one block, drift slowly at speed 0.02.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(CraftlockModParticleTypes.KING_PARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
								50, 1, 1, 1, 0.02);
					// VFX 5 trails the king's particles behind the ball.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 25, 1, false, false));
					// VFX amplifier 5 runs the same 25 ticks as VECTOR_BALL.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 25, 5, false, false));
				}
			}
		}
		// Right Curved Shot: a level shot at speeds of 2.5 with a curve effect.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.RIGHT_CURVED_SHOT.get()).m_41611_().getString())) {
			KickAnimProcedure.execute(world, entity);
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// Speeds of 2.5 with vY 0, the slowest of the level shots.
					entityiterator.getPersistentData().m_128347_("vX", 2.5);
					entityiterator.getPersistentData().m_128347_("vY", 0);
					entityiterator.getPersistentData().m_128347_("vZ", 2.5);
					entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), entityiterator.m_146908_(),
								entityiterator.m_146909_());
					faceKicker(entity, entityiterator);
					playAt(world, entityiterator, "craftlock:kick", 1);
					KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 3, 3, 3,
								1);
					// Ball effect 1 turns the ball 3 degrees right each tick of its flight.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 20, 1, false, false));
					// BALL_EFFECT lasts the same 20 ticks as VECTOR_BALL, so the curve spans the
					// whole flight.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.BALL_EFFECT.get(), 20, 1, false, false));
				}
			}
		}
		// Shot Zone: holds shooter and ball in place, then fires after a delay.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.SHOT_ZONE.get()).m_41611_().getString())) {
			// The kick animation plays at the press, not when the shot leaves 21 ticks later.
			KickAnimProcedure.execute(world, entity);
			// The spark sound plays at the player's position at volume 3, before the ball search.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:spark")), SoundSource.PLAYERS, 3,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:spark")), SoundSource.PLAYERS, 3,
							1, false);
				}
			}
			Vec3 _center = new Vec3(x, y, z);
			// The zone reaches a 15-block cube, nearly twice the other shots' 8.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// Speeds of 3.5 with vY 0 are stored at the press and used only when
					// VECTOR_BALL is added in the delayed task.
					entityiterator.getPersistentData().m_128347_("vX", 3.5);
					entityiterator.getPersistentData().m_128347_("vY", 0);
					entityiterator.getPersistentData().m_128347_("vZ", 3.5);
					// The ball is moved to the player at the press and held there by the stun
					// until the shot.
					entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), entityiterator.m_146908_(),
								entityiterator.m_146909_());
					// Shooter and ball are held for 20 ticks while the zone's pressure (VFX 1)
					// builds around the shooter; the shot leaves on tick 21.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
					// The ball gets the same 20-tick STUN as the shooter; the shooter's STUN and
					// VFX are added again for each ball found, which simply restarts them.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
					// VFX amplifier 1 goes on the shooter, not on the ball.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 20, 1, false, false));
					// The 21-tick delay is one tick past the 20-tick stuns; faceKicker reads the
					// shooter's facing when the task runs, not at the press.
					CraftlockMod.queueServerWork(21, () -> {
						faceKicker(entity, entityiterator);
						// The explosion sound plays where the ball is at shot time.
						playAt(world, entityiterator, "craftlock:super-explosion", 1);
						KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
						// Twenty particles, spread one block, at speed 1.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123777_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1,
									1, 1);
						// VFX 3 leaves a smoke trail behind the ball.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 30, 1, false, false));
						// VFX amplifier 3 lasts the same 30 ticks as VECTOR_BALL.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 30, 3, false, false));
					});
				}
			}
		}
		// Sword Screw: winds the ball up in place, then strikes it.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables()).Weapon
				.equals(new ItemStack(CraftlockModItems.SWORD_SCREW.get()).m_41611_().getString())) {
			KickAnimProcedure.execute(world, entity);
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")
						&& entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// Speeds of 3 with vY 0 are stored at the press and used when VECTOR_BALL is
					// added 11 ticks later.
					entityiterator.getPersistentData().m_128347_("vX", 3);
					entityiterator.getPersistentData().m_128347_("vY", 0);
					entityiterator.getPersistentData().m_128347_("vZ", 3);
					entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), entityiterator.m_146908_(),
								entityiterator.m_146909_());
					// The screw winds up: the ball is held in place for 10 ticks, spinning 10
					// degrees a tick (ball effect 5), then struck along the kicker's facing.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 10, 1, false, false));
					// STUN and BALL_EFFECT both last 10 ticks, so the spin ends just as the hold
					// does.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.BALL_EFFECT.get(), 10, 5, false, false));
					// The spark sound plays at the ball as the wind-up starts.
					playAt(world, entityiterator, "craftlock:spark", 1);
					// The strike runs at tick 11, one tick after both 10-tick effects end.
					CraftlockMod.queueServerWork(11, () -> {
						// The kicker's facing is read at strike time, so turning during the
						// wind-up aims the shot.
						faceKicker(entity, entityiterator);
						// The explosion sound plays at the ball's position at strike time.
						playAt(world, entityiterator, "craftlock:super-explosion", 1);
						KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
						// Twenty particles, spread 3 blocks, at speed 1.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 3, 3,
									3, 1);
						// Mode 6 makes the cutting arc: the ball climbs, levels off and drops as
						// the effect runs out.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 30, 6, false, false));
					});
				}
			}
		}
		// Both calls sit outside every skill block, so they run on every press, even when Weapon
		// matches no skill here; RinZ is given the press coordinates and WallZ only the world and
		// player.
		RinZProcedure.execute(world, x, y, z, entity);
		WallZProcedure.execute(world, entity);
	}

	/**
	 * Turns the ball the way the kicker faces, level, with no swing from its old facing.
	 */
	private static void faceKicker(Entity entity, Entity ball) {
		// The ball takes the kicker's yaw, with its pitch set to 0 so the facing is level.
		ball.m_146922_(entity.m_146908_());
		ball.m_146926_(0);
		// Body and head yaw are set to the same value as the yaw.
		ball.m_5618_(ball.m_146908_());
		ball.m_5616_(ball.m_146908_());
		// The previous-tick rotation is set to the new one, so rendering has no old value to blend
		// from across the frame.
		ball.f_19859_ = ball.m_146908_();
		ball.f_19860_ = ball.m_146909_();
		// Only living entities have their own previous body and head yaw, which are set to match
		// as well.
		if (ball instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
	}

	/**
	 * Plays the sound at the ball: the server for the players near it, a client for itself.
	 */
	private static void playAt(LevelAccessor world, Entity ball, String sound, float volume) {
		// Nothing plays when the world is a LevelAccessor that is not a Level.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// With a null player the server sends the sound to every nearby client, the
				// kicker's own included; the pitch is always 1.
				_level.m_5594_(null, BlockPos.m_274561_(ball.m_20185_(), ball.m_20186_(), ball.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound)), SoundSource.PLAYERS, volume, 1);
			} else {
				// A client plays the sound only for itself, with no distance delay.
				_level.m_7785_(ball.m_20185_(), ball.m_20186_(), ball.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound)), SoundSource.PLAYERS, volume, 1, false);
			}
		}
	}
}
