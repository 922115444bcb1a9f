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
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class RunAnimationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The client plays the "run" keyframe directly on its own layer. The layer may be absent
		// if it was never registered for this player, so the null check matters.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
			ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
					.get(new ResourceLocation("craftlock", "player_animation"));
			if (animationLayer != null) {
				animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "run"))));
			}
		}
		// On the server, the animation is broadcast to every connected client so other players see
		// it. The connection list is locked while iterating because the network thread changes it.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
			var connections = server.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (var connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_()) {
						CraftlockMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("run"), entity.m_19879_(), true),
								connection,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
			// Every other entity within 22.5 blocks (half of 45) gets the animation name and the
			// caster's name stored, with a flag set to ignore any animation already playing.
			// Entities without the player capability are skipped silently.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(45 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					{
						var _tmpValue = "run";
						entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animStorage = _tmpValue;
							// Each field sets and syncs on its own, so one entity gets three sync
							// packets per call.
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						var _tmpValue = ((entity.m_5446_().getString()));
						entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animPlayer = _tmpValue;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						var _tmpValue = true;
						entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animIgnoreActive = _tmpValue;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		}
	}
}
