/*
 * Starts the duoone player animation and marks nearby entities as watching it. On the client, the
 * animation is set directly on the caller's animation layer. On the server, an animation message
 * carrying the caller's entity id goes to each live remote connection. Then, on whichever side
 * this runs, every other entity within 15 blocks gets its animation fields set to duoone with the
 * caller's name.
 */
package net.mcreator.newcraftlock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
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

public class DuoOneAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
			// The layer is looked up under craftlock:player_animation; if no such layer is
			// attached, nothing is played.
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("craftlock", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
						.getAnimation(new ResourceLocation("craftlock", "duoone"))));
			}
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> _ents = _level.m_7654_().m_129919_().m_184193_();
			// The list's monitor is held for the whole loop so the iteration is not interleaved
			// with other code synchronizing on the same list.
			synchronized (_ents) {
				Iterator<Connection> iterator = _ents.iterator();
				while (iterator.hasNext()) {
					Connection _ent = iterator.next();
					// In-memory connections and closed connections are skipped, so only open
					// remote connections receive the message.
					if (_ent.m_129537_() || !_ent.m_129536_()) {
						continue;
					}
					CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("duoone"), entity.m_19879_(), true),
							_ent, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// A radius of 15 is added on every side, giving a 30-block cube around the caller.
			List<Entity> _entfound = world
					.m_6443_(Entity.class,
							new AABB(_center, _center)
									.m_82400_(15 / 1.0),
							e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caller is excluded, and ifPresent silently skips entities without the player
				// capability.
				if (entityiterator != entity) {
					{
						String _setval = ("duoone");
						// Each of the three fields is written and synced separately, so three sync
						// calls go out per entity.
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
						// animIgnoreActive is forced true alongside the stored animation and
						// player name.
						boolean _setval = (true);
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
