package net.mcreator.newcraftlock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

/**
 * Plays the "eternalgale" player animation for an entity and tells nearby entities which animation
 * and which player it belongs to, through their capability variables.
 */
public class EternalwindANIMProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// On the client side only client players can hold the animation layer, so any other entity
		// gets no local animation.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The layer keyed "player_animation" may be absent for this player; the null check
				// below skips playback instead of failing.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "eternalgale"))));
			}
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player && world instanceof ServerLevel _level) {
				MinecraftServer minecraftServer = _level.m_7654_();
				List<Connection> connections = minecraftServer.m_129919_().m_184193_();
				// The connection list is shared with the network thread, so it is iterated under
				// its own lock.
				synchronized (connections) {
					for (Connection connection : connections) {
						// Only connections that pass both checks receive the message; the rest are
						// skipped.
						if (!connection.m_129537_() && connection.m_129536_()) {
							CraftlockMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("eternalgale"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		{
			final Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Box of 15 blocks each way around the entity, sorted nearest first; the filter
			// accepts every entity, including the source, which is excluded below.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(15), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					{
						String _setval = ("eternalgale");
						// Entities without the player capability are skipped silently by
						// ifPresent, so only capability holders record the animation.
						entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animStorage = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// The display name of the source entity is stored as text, so two entities
						// sharing a name cannot be told apart here.
						String _setval = (entity.m_5446_().getString());
						entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animPlayer = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// Each of the three writes syncs on its own, so one call sends three
						// updates per nearby entity.
						boolean _setval = (true);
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
