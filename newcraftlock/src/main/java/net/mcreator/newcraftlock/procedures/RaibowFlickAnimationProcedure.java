/*
 * Starts the rainbowflick move for one entity. On the client it plays the animation on that
 * player's own layer, and on the server it sends an animation message with the entity's id. On
 * either side it then tags every other entity within 15 blocks with three capability fields, which
 * RenderRangeProcedure later reads.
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

public class RaibowFlickAnimationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The layer stored under craftlock:player_animation may be absent for this player,
				// so the new keyframe animation is set only when it is found.
				ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
				if (anim != null) {
					anim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "rainbowflick"))));
				}
			}
		}
		// Sent only when the mover is a player; the message carries the animation name, the
		// mover's numeric id and a true flag.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
			{
				List<Connection> _conns = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				synchronized (_conns) {
					for (Connection _onets : _conns) {
						if (!_onets.m_129537_() && _onets.m_129536_())
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("rainbowflick"), entity.m_19879_(), true), _onets, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The search box reaches 15 blocks from the entity's position on each axis, making a
		// 30-block cube sorted nearest first by squared distance; the entity itself falls inside,
		// hence the check below.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator != entity) {
				{
					// Each field is written and synced on its own, so each tagged entity is synced
					// three times; an entity without the capability is skipped silently.
					String _setval = ("rainbowflick");
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animStorage = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// animPlayer holds the mover's display name as plain text, which
					// RenderRangeProcedure compares against nearby names.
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
