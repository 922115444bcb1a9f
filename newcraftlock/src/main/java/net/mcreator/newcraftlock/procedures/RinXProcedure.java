/*
 * Runs a kick when the entity's stored Weapon text matches the PERFECT_KICK item's name. It first
 * starts the kick animation: a client-side player starts it on itself, and the server sends it to
 * every remote client. Then it finds each ball entity that carries the kicker's name near (x, y,
 * z). Each such ball is moved in front of the kicker and turned to face the kicker's way. Launch
 * values are stored on it, then sound, the kick procedure, flash particles and a VECTOR_BALL
 * effect follow, in that order.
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

public class RinXProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When the entity has no such capability, a fresh PlayerVariables is used, so non-players
		// reach this comparison too. The text compared is the display name of a newly made
		// PERFECT_KICK stack, so the check follows that name's exact wording.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.PERFECT_KICK.get()).getDisplayName().getString())) {
			// Client half: only a client-side player animates itself. If no layer is registered
			// under craftlock:player_animation, the lookup gives null and nothing plays.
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
						// In-process memory connections and closed links are left out, so only
						// live network clients get the packet. The packet carries the kicker's
						// entity id and the animation name "kick".
						if (!connection.isMemoryConnection() && connection.isConnected()) {
							CraftlockMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.literal("kick"), entity.getId(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// A zero-size box at (x, y, z), grown by 8 / 2 = 4 on each side, makes an 8x8x8 cube.
			// The filter keeps everything, and the list is sorted nearest first by squared
			// distance. With several matching balls, the nearest is handled first, but all of them
			// are kicked.
			for (Entity entity_x : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(8 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(new Vec3(x, y, z))))
					.toList()) {
				// Only balls carrying the kicker's name are affected
				if (entity_x.getPersistentData().getBoolean("Ball") && entity_x.getDisplayName().getString().equals(entity.getDisplayName().getString())) {
					{
						Entity _ent = entity_x;
						// The ball goes 1.5 above the kicker's feet, shifted by the horizontal
						// parts of the look vector. For example, a look angle of (0.6, 0, 0.8)
						// places it 0.6 along X and 0.8 along Z from the kicker.
						_ent.teleportTo(entity.getX() + entity.getLookAngle().x, entity.getY() + 1.5, entity.getZ() + entity.getLookAngle().z);
						// If the matched entity is a server player, its client is also moved
						// through its connection, keeping its own rotation.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(entity.getX() + entity.getLookAngle().x, entity.getY() + 1.5, entity.getZ() + entity.getLookAngle().z, _ent.getYRot(), _ent.getXRot());
					}
					entity_x.setYRot(entity.getYRot());
					entity_x.setXRot(0);
					entity_x.setYBodyRot(entity_x.getYRot());
					entity_x.setYHeadRot(entity_x.getYRot());
					// The previous-tick rotations are set to the new ones, so the renderer does
					// not blend from the old facing. The ball snaps to the kicker's yaw instead of
					// visibly turning.
					entity_x.yRotO = entity_x.getYRot();
					entity_x.xRotO = entity_x.getXRot();
					if (entity_x instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
					// Launch values on the ball are 2.5 for vX and vZ. vY takes the look vector's
					// y, which lies between -1 and 1, so aiming up or down tilts the kick.
					entity_x.getPersistentData().putDouble("vX", (2.5));
					entity_x.getPersistentData().putDouble("vY", entity.getLookAngle().y);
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
					// The kick procedure gets the ball's position after the teleport, but the
					// kicker as its entity.
					KickProcedureProcedure.execute(world, entity_x.getX(), entity_x.getY(), entity_x.getZ(), entity);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FLASH, entity_x.getX(), entity_x.getY(), entity_x.getZ(), 20, 3, 3, 3, 1);
					// Server only: a living ball gets VECTOR_BALL for 25 ticks at amplifier 1,
					// with ambient and visible both false.
					if (entity_x instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
						livingEntity.addEffect(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 25, 1, false, false));
				}
			}
		}
	}
}
