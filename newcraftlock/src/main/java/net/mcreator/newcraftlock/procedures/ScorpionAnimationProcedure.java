/*
 * Plays the "scorpiondefense" animation for an entity and records it on the entities around it. If
 * m_5776_() is true and the entity is an AbstractClientPlayer, the animation is set directly on
 * the player's "player_animation" modifier layer. If m_5776_() is false on a ServerLevel and the
 * entity is a Player, a CraftlockModAnimationMessage with the animation name and the entity's id
 * is sent to each connection that passes both checks. On either side, every other entity within 15
 * blocks then gets animStorage, animPlayer and animIgnoreActive written and synced.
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

public class ScorpionAnimationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The layer is looked up under the same ResourceLocation it was registered with; if the
		// player has no data under that key, animation is null and nothing plays.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer animPlayer) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(animPlayer)
					.get(new ResourceLocation("craftlock", "player_animation"));
			if (animation != null)
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "scorpiondefense"))));
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
			// The loop holds the connection list's monitor, so other code that also synchronizes
			// on it cannot change the list mid-loop.
			synchronized (srvLvl_.m_7654_().m_129919_().m_184193_()) {
				for (Connection connection : srvLvl_.m_7654_().m_129919_().m_184193_()) {
					if (!connection.m_129537_() && connection.m_129536_())
						CraftlockMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("scorpiondefense"),
										entity.m_19879_(), true),
								connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		{
			// Tell every nearby entity which animation was played and by whom
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box reaches 15 blocks each way from the entity, a 30-block cube, sorted nearest
			// first by squared distance. The caller itself is in the list and is skipped below.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					{
						String _setval = "scorpiondefense";
						// Each of the three fields is written and synced on its own, so every
						// nearby entity is synced three times; entities without the capability are
						// skipped by ifPresent.
						entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animStorage = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// The caller's m_5446_() text is stored as a plain String so each receiver
						// knows who played the animation.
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
