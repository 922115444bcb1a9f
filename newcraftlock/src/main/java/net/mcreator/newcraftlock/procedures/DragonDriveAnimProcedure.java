/*
 * Plays the "dragondrive" keyframe animation for an entity and spreads it to the entities nearby,
 * in the same three steps as the domain animation procedure. On the client side, a client player
 * starts the animation on its own craftlock:player_animation layer. On the server, an animation
 * message with the key and the entity's id goes to each qualifying connection. Then every other
 * entity within 15 blocks that has the player-variables capability stores the key, the caster's
 * display name and an ignore flag, and syncs after each field.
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

public class DragonDriveAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// If the player has no layer under this key, get yields null and the animation is
				// skipped.
				final ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "dragondrive"))));
			}
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				// The loop holds the connection list's lock so concurrent changes can't break the
				// iterator.
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							// The entity id in the message lets each client find the player to
							// animate.
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("dragondrive"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Grown by 15 per axis, the box is a cube: a corner entity at offset (15, 15, 15) is
			// about 26 blocks away but still found. Sorting by squared distance puts the nearest
			// first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster itself keeps its own variables untouched.
				if (entityiterator != entity) {
					String _setval = ("dragondrive");
					// ifPresent skips entities without the capability, and every field write sends
					// a separate sync.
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
