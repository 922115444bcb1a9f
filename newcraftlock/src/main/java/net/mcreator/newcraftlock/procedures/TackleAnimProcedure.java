/*
 * Starts the carrinho tackle animation for the acting entity and tags every other entity found
 * near it with who is playing it. When world.m_5776_() is true and the entity is an
 * AbstractClientPlayer, the animation is set directly on that player's layer. When it is false and
 * the entity is a Player on a ServerLevel, a CraftlockModAnimationMessage is sent to each
 * connection that passes both checks instead. The tagging of nearby entities runs for both values
 * of m_5776_.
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

public class TackleAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			// The player_animation layer is looked up on each call and may be absent, in which
			// case nothing is played.
			ModifierLayer<IAnimation> modAnim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("craftlock", "player_animation"));
			if (modAnim != null) {
				modAnim.setAnimation(new KeyframeAnimationPlayer(
						PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "carrinho"))));
			}
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
					// The loop holds the connection list's monitor for its whole length while
					// messages are sent.
					synchronized (_connections) {
						for (Connection con : _connections) {
							if (!con.m_129537_() && con.m_129536_()) {
								// The message carries the animation name, the value of the
								// entity's m_19879_, and true.
								CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("carrinho"), entity.m_19879_(), true),
										con, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Candidates come from a box made from the entity's position and grown by
			// m_82400_(15.0), then sorted by m_20238_ to that point; the sort only fixes the order
			// of the updates below.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The acting entity is skipped. Every other found entity with
				// PLAYER_VARIABLES_CAPABILITY gets animStorage carrinho, animPlayer set to the
				// actor's m_5446_ string, and animIgnoreActive true, with a sync after each of the
				// three writes.
				if (entityiterator != entity) {
					{
						String _setval = "carrinho";
						entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animStorage = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						String _setval = entity.m_5446_().getString();
						entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animPlayer = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = true;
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
