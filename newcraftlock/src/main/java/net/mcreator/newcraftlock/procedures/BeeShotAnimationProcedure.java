/*
 * Plays the "beeshot" animation for a player and passes the same cue to everything around it. On
 * the client, the animation is set straight onto the player's animation layer. On the server, a
 * message carrying the name, the entity id and a true flag goes to each connection that passes the
 * state check. Then every other entity within a 30-wide box gets animStorage "beeshot", animPlayer
 * set to the caster's display name and animIgnoreActive true.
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

public class BeeShotAnimationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			// The layer registered under craftlock:player_animation may be absent, and in that
			// case nothing plays.
			ModifierLayer<IAnimation> layer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
			if (layer != null)
				layer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "beeshot")))));
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player && world instanceof ServerLevel _level) {
				// The server's connection list is locked while it is iterated, and the message is
				// sent to every qualifying connection, including the caster's own.
				List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_conns) {
					for (Connection conn : _conns) {
						if (conn.m_129536_() && !conn.m_129537_())
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("beeshot"), entity.m_19879_(), true), conn,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Growing the zero-size box by 15 each way gives a 30-block cube, not a sphere, so its
		// corners are about 26 blocks away; results are sorted nearest first by squared distance.
		List<Entity> radiusEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(30 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(entityIterator -> entityIterator.m_20238_(center))).toList();
		for (Entity entityiterator : radiusEntities) {
			// The caster is skipped, so only the surrounding entities receive the stored cue.
			if (entityiterator != entity) {
				{
					String _setval = "beeshot";
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animStorage = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// Receivers identify the caster by its display-name string rather than by its
					// entity id.
					String _setval = (entity.m_5446_().getString());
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
