/*
 * Plays the "tesoura" player animation and marks nearby entities to react to it. On the client,
 * the presser's own animation layer is set directly. On the server, an animation message with the
 * entity id goes out to connections, so other clients can play it too. On both sides, each entity
 * within 15 blocks that has the player-variables capability gets animStorage, animPlayer and
 * animIgnoreActive set, and is synced.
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

public class TesouraAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The animation layer registered under craftlock:player_animation can be absent
				// for a player; the null check below skips the animation in that case.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "tesoura"))));
				}
			}
		}
		// The message is sent once per connection that passes both state checks, and it carries
		// the presser's entity id so receivers know whom to animate.
		if (!world.m_5776_()) {
			if (entity instanceof Player) {
				if (world instanceof ServerLevel _server) {
					List<Connection> _conns = _server.m_7654_().m_129919_().m_184193_();
					// The server's connection list is shared with networking threads, so it is
					// walked while holding its lock.
					synchronized (_conns) {
						for (Connection c : _conns) {
							if (!c.m_129537_() && c.m_129536_())
								CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("tesoura"), entity.m_19879_(), true),
										c, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		{
			// This block runs on both sides. It scans a 30-block cube around the presser, nearest
			// first.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The presser itself is skipped, so it does not tag itself as a target of its own
				// animation.
				if (!(entityiterator == entity)) {
					// Entities without the capability are passed over. Each of the three fields is
					// written in its own lookup and synced after each one, so a matching entity is
					// synced three times per call.
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						CraftlockModVariables.PlayerVariables current = (CraftlockModVariables.PlayerVariables) cap;
						current.animStorage = "tesoura";
						current.syncPlayerVariables(entityiterator);
					});
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						CraftlockModVariables.PlayerVariables current = (CraftlockModVariables.PlayerVariables) cap;
						current.animPlayer = entity.m_5446_().getString();
						current.syncPlayerVariables(entityiterator);
					});
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						CraftlockModVariables.PlayerVariables current = (CraftlockModVariables.PlayerVariables) cap;
						current.animIgnoreActive = true;
						current.syncPlayerVariables(entityiterator);
					});
				}
			}
		}
	}
}
