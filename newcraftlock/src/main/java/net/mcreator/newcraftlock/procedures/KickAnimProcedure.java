/*
 * Starts the "kick" player animation for an entity and stores it in the player variables of each
 * other entity nearby. The animation is set locally when world.m_5776_() is true and the entity is
 * an AbstractClientPlayer. When m_5776_() is false and world is a ServerLevel, a "kick" packet is
 * sent over the server's connections. Every other entity in the 15.0-inflated box around the
 * entity then gets animStorage, animPlayer and animIgnoreActive written and synced.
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

public class KickAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			// If no ModifierLayer is registered under craftlock:player_animation, the lookup
			// yields null and the local animation is skipped.
			ModifierLayer<IAnimation> animationModifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
			if (animationModifierLayer != null) {
				// The "kick" text is used here, in the packet and in animStorage, and all three
				// must match for receivers to play the same animation.
				animationModifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "kick"))));
			}
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel) {
			List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
			// the connection list is shared with the network thread
			synchronized (connections) {
				for (Connection connection : connections) {
					// Each connection that passes both checks gets a message with "kick", the
					// entity's m_19879_() value and true.
					if (!connection.m_129537_() && connection.m_129536_())
						CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("kick"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The entity itself is excluded below. The others are visited in ascending
		// m_20238_(_center) order, which only decides the order of the syncs.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
			if (entityiterator != entity) {
				{
					final String _setval = "kick";
					// Entities without PLAYER_VARIABLES_CAPABILITY are skipped by ifPresent.
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animStorage = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					final String _setval = entity.m_5446_().getString();
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animPlayer = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// This is the third separate sync for the same entity, and only this one
					// carries all three new values.
					final boolean _setval = true;
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animIgnoreActive = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		}
	}
}
