/*
 * Triggers the "newbigbangdrive" animation for a player and its surroundings. The client applies
 * it directly to the player's animation layer. The server broadcasts an animation message with the
 * name, entity id and a true flag over each connection that passes the state check. Every other
 * entity in a 30-block cube centred on the caster then has animStorage set to "newbigbangdrive",
 * animPlayer set to the caster's display name and animIgnoreActive set to true.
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

public class BigBangAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			// The craftlock:player_animation layer lookup can return null, in which case no
			// animation is set.
			ModifierLayer<IAnimation> layer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
			if (layer != null)
				layer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "newbigbangdrive")))));
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
				// The list is locked for the whole loop; each open connection, the caster's own
				// among them, gets the message.
				synchronized (_conns) {
					for (Connection conn : _conns) {
						if (conn.m_129536_() && !conn.m_129537_())
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("newbigbangdrive"), entity.m_19879_(), true), conn, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// A box inflated by 15 around the caster's position reaches 15 blocks along each axis and
		// farther at the corners; entities come back sorted from nearest to farthest.
		List<Entity> radiusEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(30 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(entityIterator -> entityIterator.m_20238_(center))).toList();
		for (Entity entityiterator : radiusEntities) {
			// Only entities other than the caster get the three capability writes, and each write
			// syncs on its own.
			if (entityiterator != entity) {
				{
					String _setval = "newbigbangdrive";
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animStorage = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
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
