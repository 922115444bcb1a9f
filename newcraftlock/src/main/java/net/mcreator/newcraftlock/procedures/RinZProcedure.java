/*
 * Runs a kick when the entity's stored Weapon text matches the CUVED_KICK item's name. The kick
 * animation is started on the client player, and the server sends it to remote clients. The kicker
 * is then tagged with Effect = Rin. Every named ball within reach of (x, y, z) is set straight
 * above the kicker and given a flat launch. Sound, the kick procedure, particles and VECTOR_BALL
 * follow, and BALL_EFFECT comes after a short queued delay. Sneaking only changes the strength of
 * that delayed effect.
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

public class RinZProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The Weapon text must equal the display name of a new CUVED_KICK stack. A default
		// PlayerVariables is used when the capability is absent.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.CUVED_KICK.get()).getDisplayName().getString())) {
			// Client half: only a client-side player starts the animation on itself. A missing
			// craftlock:player_animation layer gives null and skips it.
			if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "kick")))));
			}
			// Tell every remote client to play the kick animation for this player
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
				synchronized (connections) {
					for (Connection connection : connections) {
						// Only connected, non-memory connections receive the packet, which carries
						// the kicker's entity id and "kick".
						if (!connection.isMemoryConnection() && connection.isConnected()) {
							CraftlockMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.literal("kick"), entity.getId(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// The tag is written before any ball is looked for. It is set even when no ball is in
			// range, and on whichever side this runs.
			entity.getPersistentData().putString("Effect", ("Rin"));
			// The non-sneaking and sneaking kicks run the same steps. They differ only in the
			// BALL_EFFECT amplifier queued at the end: 2 here, 1 in the sneaking branch.
			if (!(entity.isShiftKeyDown())) {
				// The box is 4 blocks on each side of (x, y, z), so 8x8x8, sorted nearest first.
				// Every matching ball in it is kicked, not just the first.
				for (Entity entity_x : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(8 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(new Vec3(x, y, z))))
					.toList()) {
					// Only balls carrying the kicker's name are affected
					if (entity_x.getPersistentData().getBoolean("Ball") && entity_x.getDisplayName().getString().equals(entity.getDisplayName().getString())) {
						{
							Entity _ent = entity_x;
							// The ball sits 1 block above the kicker's position with no
							// look-vector offset. A server player caught as the ball is also moved
							// through its connection.
							_ent.teleportTo(entity.getX(), entity.getY() + 1, entity.getZ());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(entity.getX(), entity.getY() + 1, entity.getZ(), _ent.getYRot(), _ent.getXRot());
						}
						entity_x.setYRot(entity.getYRot());
						entity_x.setXRot(0);
						entity_x.setYBodyRot(entity_x.getYRot());
						entity_x.setYHeadRot(entity_x.getYRot());
						// Matching the previous-tick rotations to the new yaw and zero pitch stops
						// render interpolation from showing a turn.
						entity_x.yRotO = entity_x.getYRot();
						entity_x.xRotO = entity_x.getXRot();
						if (entity_x instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
						// Flat launch: vY is fixed at 0, with 2.5 for both vX and vZ.
						entity_x.getPersistentData().putDouble("vX", (2.5));
						entity_x.getPersistentData().putDouble("vY", (0));
						entity_x.getPersistentData().putDouble("vZ", (2.5));
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entity_x.getX(), entity_x.getY(), entity_x.getZ()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.playLocalSound(entity_x.getX(), entity_x.getY(), entity_x.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
						// The kick procedure gets the ball's current position and the kicker as
						// its entity.
						KickProcedureProcedure.execute(world, entity_x.getX(), entity_x.getY(), entity_x.getZ(), entity);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.FLASH, entity_x.getX(), entity_x.getY(), entity_x.getZ(), 20, 3, 3, 3, 1);
						// Server only: VECTOR_BALL lasts 20 ticks here, at amplifier 1, hidden and
						// not ambient.
						if (entity_x instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
							livingEntity.addEffect(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 20, 1, false, false));
						// BALL_EFFECT is queued with a delay of 3. Counted in ticks, it then runs
						// for 17 ticks from tick 3 to tick 20, ending together with VECTOR_BALL.
						// The lambda holds entity_x and checks the side again when it runs.
						CraftlockMod.queueServerWork(3, () -> 
						{
							if (entity_x instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
								livingEntity.addEffect(new MobEffectInstance(CraftlockModMobEffects.BALL_EFFECT.get(), 17, 2, false, false));
						});
					}
				}
			} else if (entity.isShiftKeyDown()) {
				// Sneaking branch: same search, ball check, teleport, rotation, launch values,
				// sound, kick, particles and VECTOR_BALL as the branch above.
				for (Entity entity_x : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(8 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(new Vec3(x, y, z))))
					.toList()) {
					if (entity_x.getPersistentData().getBoolean("Ball") && entity_x.getDisplayName().getString().equals(entity.getDisplayName().getString())) {
						{
							Entity _ent = entity_x;
							_ent.teleportTo(entity.getX(), entity.getY() + 1, entity.getZ());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(entity.getX(), entity.getY() + 1, entity.getZ(), _ent.getYRot(), _ent.getXRot());
						}
						entity_x.setYRot(entity.getYRot());
						entity_x.setXRot(0);
						entity_x.setYBodyRot(entity_x.getYRot());
						entity_x.setYHeadRot(entity_x.getYRot());
						entity_x.yRotO = entity_x.getYRot();
						entity_x.xRotO = entity_x.getXRot();
						if (entity_x instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
						entity_x.getPersistentData().putDouble("vX", (2.5));
						entity_x.getPersistentData().putDouble("vY", (0));
						entity_x.getPersistentData().putDouble("vZ", (2.5));
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entity_x.getX(), entity_x.getY(), entity_x.getZ()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.playLocalSound(entity_x.getX(), entity_x.getY(), entity_x.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
						KickProcedureProcedure.execute(world, entity_x.getX(), entity_x.getY(), entity_x.getZ(), entity);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.FLASH, entity_x.getX(), entity_x.getY(), entity_x.getZ(), 20, 3, 3, 3, 1);
						if (entity_x instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
							livingEntity.addEffect(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 20, 1, false, false));
						CraftlockMod.queueServerWork(3, () -> 
						{
							// Amplifier 1 instead of 2 is the only difference from the
							// non-sneaking kick.
							if (entity_x instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
								livingEntity.addEffect(new MobEffectInstance(CraftlockModMobEffects.BALL_EFFECT.get(), 17, 1, false, false));
						});
					}
				}
			}
		}
	}
}
