/*
 * Replays a stored animation on a named neighbour. It reads the entity's own animStorage,
 * animPlayer and animIgnoreActive fields, which RaibowFlickAnimationProcedure writes. For each
 * entity in range whose display name equals animPlayer, it plays animStorage on that neighbour,
 * locally on the client or by message on the server. On the server it also gives the entity a
 * short ANIM_RESET effect. A stored value of blank means there is nothing to replay.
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
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class RenderRangeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// This is the same 15-block cube sorted nearest first, with the entity itself excluded. A
		// mover farther than 15 blocks on any axis is not found, so nothing plays.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator != entity) {
				// While animStorage is blank, every neighbour is passed over.
				if (!(entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).animStorage.equals("blank")) {
					// Example: if player A runs rainbowflick, nearby B gets animStorage
					// rainbowflick and animPlayer set to A's name. When this runs for B, A is
					// found by name and the rainbowflick animation plays on A, not on B.
					if ((entityiterator.m_5446_().getString()).equals((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).animPlayer)) {
						// Both branches of this test take the same three steps, so the value of
						// animIgnoreActive does not change what happens here.
						if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).animIgnoreActive == true) {
							if (world.m_5776_()) {
								if (entityiterator instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
									if (anim != null) {
										// The animation id is built as craftlock plus the stored
										// name and is played on the matched neighbour, not on the
										// entity holding the fields.
										anim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).animStorage))));
									}
								}
							}
							if (!world.m_5776_() && entityiterator instanceof Player && world instanceof ServerLevel) {
								{
									List<Connection> _conns = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
									synchronized (_conns) {
										for (Connection _onets : _conns) {
											// The message names the neighbour's id, so clients
											// animate that neighbour; the entity holding the
											// fields only supplies the animation name.
											if (!_onets.m_129537_() && _onets.m_129536_())
												CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).animStorage), entityiterator.m_19879_(), true), _onets, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
							// Server only: applies ANIM_RESET to the entity holding the fields for
							// 2 ticks at amplifier 1, with the ambient and visible flags off. It
							// is applied once for each neighbour that matches.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.ANIM_RESET.get(), 2, 1, false, false));
						} else {
							if (world.m_5776_()) {
								if (entityiterator instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
									if (anim != null) {
										anim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).animStorage))));
									}
								}
							}
							if (!world.m_5776_() && entityiterator instanceof Player && world instanceof ServerLevel) {
								{
									List<Connection> _conns = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
									synchronized (_conns) {
										for (Connection _onets : _conns) {
											if (!_onets.m_129537_() && _onets.m_129536_())
												CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).animStorage), entityiterator.m_19879_(), true), _onets, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.ANIM_RESET.get(), 2, 1, false, false));
						}
					}
				}
			}
		}
	}
}
