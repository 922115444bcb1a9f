/*
 * Plays the "gk" player animation and marks nearby entities to show it. On the client, a player
 * whose animation layer is idle starts the gk keyframe animation at once. On the server, a gk
 * animation message carrying the entity's id goes to each connection that passes the check. Then,
 * on either side, every other entity within 15 blocks that has the player-variables capability
 * gets animStorage, animPlayer and animIgnoreActive set and synced.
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
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class GKSenseAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("craftlock", "player_animation"));
			// An already active layer is left alone, so a running animation is not cut off; a
			// missing layer skips the client step.
			if (modifierLayer != null && !modifierLayer.isActive())
				modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "gk"))));
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel players) {
			List<Connection> connections = players.m_7654_().m_129919_().m_184193_();
			// The server's connection list is shared with networking code, so it is locked while
			// iterating.
			synchronized (connections) {
				// tell every fully connected client to play the animation
				connections.forEach(connection -> {
					if (!connection.m_129537_() && connection.m_129536_())
						CraftlockMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("gk"), entity.m_19879_(), false),
								connection,
								NetworkDirection.PLAY_TO_CLIENT);
				});
			}
		}
		// This part is outside both side checks, so it runs on client and server alike.
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// AABB from the centre to itself, grown by 15 on each axis, gives a 30-block cube; the
		// sort by distance to the centre does not change the result, because every entity gets the
		// same values.
		List<Entity> _entfound = world.m_6443_(Entity.class,
				new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// The caster is skipped, so it never marks itself.
			if (entityiterator != entity) {
				{
					// Each of the three fields is set and synced separately, so one entity syncs
					// three times per call; entities without the capability are skipped by
					// ifPresent.
					final String _setval = "gk";
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animStorage = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// The caster's name component turned into a plain string, read on the same
					// call for every entity.
					final String _setval = entity.m_5446_().getString();
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animPlayer = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					final boolean _setval = false;
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animIgnoreActive = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		}
	}
}
