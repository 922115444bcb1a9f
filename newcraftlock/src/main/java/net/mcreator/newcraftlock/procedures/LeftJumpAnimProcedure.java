/*
 * Plays the "gkleft" animation for an entity and marks nearby entities so they mirror it. On the
 * client, the local player's animation layer is set directly. On the server, a message with the
 * animation name and entity id goes to each live remote connection. After either branch, every
 * other entity within 15 blocks gets animStorage "gkleft", animPlayer set to the caster's display
 * name, and animIgnoreActive true, each synced on its own. That is three syncs per entity.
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

public class LeftJumpAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer _player) {
				ModifierLayer<IAnimation> _modifier = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
						.get(new ResourceLocation("craftlock", "player_animation"));
				// The layer is null when no "player_animation" layer is registered for this
				// player, and then nothing plays.
				if (_modifier != null)
					_modifier.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "gkleft"))));
			}
		}
		// Non-player entities take no part in the broadcast, but they still mark nearby entities
		// below.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel level) {
			List<Connection> connections = level.m_7654_().m_129919_().m_184193_();
			// The loop holds the list's monitor while it walks the server's shared connection
			// list.
			synchronized (connections) {
				for (Connection networkmanager : connections) {
					// Skips in-memory connections and connections that are no longer open, so only
					// live remote clients are sent the message.
					if (!networkmanager.m_129537_() && networkmanager.m_129536_())
						CraftlockMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("gkleft"), entity.m_19879_(), true), networkmanager, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Inflating a zero-size box by 15 gives a 30-block cube centred on the caster.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// The caster is excluded so it does not mirror its own animation.
			if (entityiterator != entity) {
				{
					String _setval = "gkleft";
					// ifPresent silently skips entities without the player-variables capability,
					// such as mobs and balls.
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
