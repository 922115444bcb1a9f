/*
 * Plays the celebration animation named by the entity's Celebration variable. When m_5776_ is true
 * it sets the animation directly on the player's animation layer. When m_5776_ is false it sends
 * an animation message for that entity to every connection that passes the connection checks. On
 * both sides it then writes the celebrating entity's animation name and display name, plus a true
 * flag, into the variables of every other entity within 15 blocks.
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

public class CelebrationAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The layer registered under craftlock:player_animation is looked up for this
				// player. If none is registered, anim is null and nothing plays.
				ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
					if (anim != null)
						anim.setAnimation(
							new KeyframeAnimationPlayer(
									PlayerAnimationRegistry
											.getAnimation(new ResourceLocation("craftlock", (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()))
													.Celebration))));
			}
		}
		// Broadcast the animation to every connected client
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
			// Holds the list's monitor for the whole loop so the iteration runs under that lock.
			synchronized (connections) {
				for (Connection connection : connections) {
					// Connections that fail either check are skipped and get no message.
					if (!connection.m_129537_() && connection.m_129536_())
						CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Celebration), entity.m_19879_(),
								true), connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// A zero-size box inflated by 15 covers a 30-block cube around the entity, and the
			// results are sorted nearest first by squared distance. The entity itself is in the
			// list, which is why the loop below skips it.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					// Each neighbour gets three separate writes, each followed by a sync. Entities
					// without the capability are passed over by ifPresent.
					String _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Celebration;
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animStorage = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
					String _setval1 = entity.m_5446_().getString();
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animPlayer = _setval1;
						capability.syncPlayerVariables(entityiterator);
					});
					boolean _setval2 = true;
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animIgnoreActive = _setval2;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		}
	}
}
