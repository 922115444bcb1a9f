/*
 * Starts the gkright animation for an entity and passes it on to others. Where world.m_5776_() is
 * true and the entity is an AbstractClientPlayer, it sets the animation directly on the player's
 * craftlock player_animation layer. Where it is false and the entity is a Player in a ServerLevel,
 * it sends an animation message over each connection that passes the m_129537_/m_129536_ check. In
 * every case, each other entity in the box around the entity then gets animStorage, animPlayer and
 * animIgnoreActive written into its player-variables capability.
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

public class RightJumpAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			// The layer may not exist for this player, so the null check below keeps setAnimation
			// from running on null.
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("craftlock", "player_animation"));
			if (animation != null) {
				animation.setAnimation(
						new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "gkright"))));
			}
		}
		// This is the opposite of the check above, so at most one of the two branches runs for a
		// given call.
		if (!world.m_5776_() && entity instanceof Player) {
			if (world instanceof ServerLevel _level) {
				List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
				// The loop holds the list's monitor, so other code that synchronizes on this same
				// list cannot change it while the loop runs.
				synchronized (_connections) {
					for (Connection connection : _connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							// The message carries the gkright name, the entity's m_19879_() value
							// and true; its type comes from SetupAnimationsProcedure.
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("gkright"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is the entity's position grown by m_82400_(15), sorted nearest first by
			// m_20238_; every entity gets the same values, so the order only decides which syncs
			// come first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The acting entity is skipped, and entities without the capability are left
				// untouched because ifPresent then does nothing.
				if (entityiterator != entity) {
					{
						String _setval = (String) ("gkright");
						// Each of the three fields is written and synced in its own ifPresent, so
						// every affected entity gets three sync calls.
						entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animStorage = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// animPlayer holds the text of the acting entity's m_5446_() component,
						// which identifies who started the animation.
						String _setval = (String) ((entity.m_5446_().getString()));
						entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animPlayer = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = (boolean) (true);
						entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animIgnoreActive = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		}
	}
}
