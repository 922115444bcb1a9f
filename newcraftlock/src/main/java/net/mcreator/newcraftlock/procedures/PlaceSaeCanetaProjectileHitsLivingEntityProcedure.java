/*
 * Handles a projectile hitting a living entity: it starts the canetada animation on the hit
 * entity, stuns it, gives it a tackle cooldown, then moves it in front of the shooter and faces it
 * toward them. On a client the animation goes onto the local player's layer; on the server, if the
 * hit entity is a player, a message naming it is sent to connected clients.
 */
package net.mcreator.newcraftlock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class PlaceSaeCanetaProjectileHitsLivingEntityProcedure {

	public static void execute(LevelAccessor world, double x, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// If no layer is registered under craftlock:player_animation for this player, no
				// animation is played.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(
							new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "canetada"))));
			}
		}
		if (!world.m_5776_() && entity instanceof Player) {
			if (world instanceof ServerLevel _level) {
				// Send the animation to every remote client
				List<Connection> manager = _level.m_7654_().m_129919_().m_184193_();
				// The connection list is locked while it is iterated so it cannot change under the
				// loop.
				synchronized (manager) {
					for (Connection conn : manager) {
						if (!conn.m_129537_() && conn.m_129536_())
							CraftlockMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("canetada"),
											entity.m_19879_(), true),
									conn, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Stun lasts 80 ticks and the tackle cooldown 100, both applied only on the server side.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 80, 1, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(CraftlockModMobEffects.CD_TACKLE.get(), 100, 1, false, false));
		// Target is two blocks along the shooter's look direction from the given x and z, at the
		// shooter's height; x=10, z=5 with look x 0.6, z 0.8 gives 11.2, 6.6.
		entity.m_6021_(x + sourceentity.m_20154_().f_82479_ * 2, sourceentity.m_20186_(), z + sourceentity.m_20154_().f_82481_ * 2);
		if (entity instanceof ServerPlayer _player)
			_player.f_8906_.m_9774_(x + sourceentity.m_20154_().f_82479_ * 2, sourceentity.m_20186_(), z + sourceentity.m_20154_().f_82481_ * 2, entity.m_146908_(),
					entity.m_146909_());
		// Aims the hit entity's eyes at a point one block above the shooter's feet.
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()));
	}
}
