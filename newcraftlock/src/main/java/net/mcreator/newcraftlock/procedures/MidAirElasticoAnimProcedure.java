/*
 * Starts the airelastico player animation and tags nearby entities with it. If m_5776_ holds and
 * the entity is an AbstractClientPlayer, the animation is set on its craftlock:player_animation
 * layer. Otherwise, for a player in a ServerLevel, a message naming the animation is sent to each
 * matching connection. Either way, every other entity in range then gets the animation name, the
 * starter's m_5446_ string and a true flag written into its capability.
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

public class MidAirElasticoAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
				// A player with no layer registered under that key gets null back, and nothing
				// plays.
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "airelastico"))));
				}
			}
		}
		if (!world.m_5776_()) {
			// A non-player, or a level that is not a ServerLevel, skips the send but still reaches
			// the tagging block below.
			if ((entity instanceof Player) && world instanceof ServerLevel srvLvl_) {
				List<Connection> cList = srvLvl_.m_7654_().m_129919_().m_184193_();
				synchronized (cList) {
					for (Connection cl : cList) {
						// Only connections with m_129537_ false and m_129536_ true are sent to.
						if ((!cl.m_129537_() && cl.m_129536_())) {
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("airelastico"), entity.m_19879_(), true), cl,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		{
			// Mark every other entity nearby so it knows which player started this animation
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The m_6443_ query runs over the zero-size box at _center grown by m_82400_(15). It
			// keeps every match (e -> true) and sorts them ascending by m_20238_(_center).
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// The query also returns the starter itself, and this reference check skips it.
				if (entityiterator != entity) {
					{
						String _setval = ("airelastico");
						// ifPresent passes over entities without the capability. Each of the three
						// writes syncs on its own, so a tagged entity is synced three times.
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
