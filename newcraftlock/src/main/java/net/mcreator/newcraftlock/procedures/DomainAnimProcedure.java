/*
 * Starts the "nagidomain" keyframe animation for an entity and marks the entities around it to
 * replay it. On the client side, a client player gets the animation on its
 * craftlock:player_animation layer straight away. On the server, an animation message goes out to
 * each qualifying client connection. Then, on whichever side runs, every other entity within 15
 * blocks that has the player-variables capability gets the animation key, the caster's display
 * name and an ignore flag written in and synced.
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

public class DomainAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Only the entity is null-checked; the world is dereferenced at once, so callers must pass
		// a non-null one.
		if (entity == null)
			return;
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The layer is looked up for each player; if none is registered under this key,
				// get returns null and nothing plays.
				final ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "nagidomain"))));
			}
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				// Holding the list's own lock during the walk stops other threads from changing it
				// under the iterator.
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							// Besides the key, the message carries the entity's numeric id so each
							// receiving client can tell which player to animate.
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("nagidomain"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box grows by 15 on each axis, so it is a cube 30 blocks across rather than a
			// sphere: an entity at offset (14, 0, 14) is about 19.8 blocks away yet still
			// included. Results are ordered nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					String _setval = ("nagidomain");
					// Entities without the capability fall through ifPresent untouched, and each
					// of the three fields triggers its own sync.
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						cap.animStorage = (String) _setval;
						cap.syncPlayerVariables(entityiterator);
					});
					String _setval1 = ((entity.m_5446_().getString()));
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						cap.animPlayer = (String) ("" + _setval1);
						cap.syncPlayerVariables(entityiterator);
					});
					boolean _setval2 = (true);
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						cap.animIgnoreActive = _setval2;
						cap.syncPlayerVariables(entityiterator);
					});
				}
			}
		}
	}
}
