/*
 * Plays the left leg shot animation and spreads it to others. On the client, it sets the animation
 * on the player's craftlock player_animation layer if that layer exists. On the server, for a
 * player caller, it sends an animation message carrying the entity id over the filtered connection
 * list. Then every other entity within 22.5 blocks that has the player variables capability gets
 * animStorage, animPlayer and animIgnoreActive set, with a sync after each field.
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

public class LeftlegshotAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// On the client nothing happens when the player has no such layer, because of the null
		// check.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer _plr) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_plr)
						.get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "leftlegshot"))));
			}
		}
		// Only player callers are broadcast. Other entities skip straight to the nearby-entity
		// step.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _slvl) {
			List<Connection> _cl = _slvl.m_7654_().m_129919_().m_184193_();
			// The loop holds the list's lock so the list cannot change while it is being walked.
			synchronized (_cl) {
				for (Connection _c : _cl) {
					if (_c.m_129537_() || !_c.m_129536_())
						continue;
					// One message is sent per remaining connection. It carries the animation name,
					// the caller's entity id and true.
					CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_(("leftlegshot")), entity.m_19879_(), true),
							_c, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is centred on the caller and reaches 22.5 each way, a 45-block cube.
			// Entities without the capability are passed over by ifPresent.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(22.5),
					e -> true).stream().sorted(Comparator.comparingDouble(entityiterator -> entityiterator.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caller is left out, since its own animation was handled above.
				if (!(entityiterator == entity)) {
					final String _setval = "leftlegshot";
					// Each field is set and synced on its own, so every nearby holder gets three
					// syncs per call.
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animStorage = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
					final String _setval1 = entity.m_5446_().getString();
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animPlayer = _setval1;
						capability.syncPlayerVariables(entityiterator);
					});
					final boolean _setval2 = true;
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animIgnoreActive = _setval2;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		}
	}
}
