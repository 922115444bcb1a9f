/*
 * Runs one press of the training key: the first press turns training on and applies a long-lasting
 * effect, and later presses either end training or do one exercise. Training state lives in the
 * entity's persistent data under "Training", and "TrainingCD" limits exercises to one per 20-tick
 * queued delay. The PHY value from the player-variables capability picks pushup, squat or situps,
 * and how likely TP is to rise by one. Each exercise plays its animation locally where the world
 * reports m_5776_ and, on a ServerLevel, sends the animation name with the entity id to each
 * connection that passes the checks.
 */
package net.mcreator.newcraftlock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class TrainOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The first press only turns training on and adds the effect; no exercise runs until a
		// later press.
		if (!entity.getPersistentData().m_128471_("Training")) {
			entity.getPersistentData().m_128379_("Training", true);
			// The effect is added only when the entity's own level's m_5776_ is false, so a call
			// from the other side sets the flag but applies nothing. The 999999 duration and
			// amplifier 254 keep it in force until training ends, and both false flags make it
			// ambient-free and hidden.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 999999, 254, false, false));
		} else if (entity.getPersistentData().m_128471_("Training")) {
			// While training, a press that passes m_6144_ ends training by removing the effect and
			// clearing the flag, and no exercise runs.
			if (entity.m_6144_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				entity.getPersistentData().m_128379_("Training", false);
			} else if (!entity.getPersistentData().m_128471_("TrainingCD")) {
				// The cooldown is set before the delayed reset is queued, so presses in the next
				// 20 ticks fall through without effect.
				entity.getPersistentData().m_128379_("TrainingCD", true);
				CraftlockMod.queueServerWork(20, () -> {
					entity.getPersistentData().m_128379_("TrainingCD", false);
				});
				// A missing capability reads as a fresh PlayerVariables, so its default PHY picks
				// the branch. For example, PHY 85 gives pushups, 65 gives squats and 30 gives
				// situps.
				if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PHY) >= 80) {
					{
						// The new TP is read before the write. If the capability is absent,
						// ifPresent skips the write and the sum is discarded.
						double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP + 1;
						entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TP = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The local animation needs an AbstractClientPlayer with the
					// "player_animation" layer attached. If that layer is missing, nothing plays.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("craftlock", "player_animation"));
							if (animation != null)
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "pushup"))));
						}
					}
					if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel srvLvl_)) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						// The loop locks the connection list so it is not changed while it is
						// being walked. Each passing connection gets the same message with the
						// entity id and the animation name.
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("pushup"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				} else if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).PHY) >= 50) {
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("craftlock", "player_animation"));
							if (animation != null)
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "squat"))));
						}
					}
					if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel srvLvl_)) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("squat"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					// At PHY 50 to 79 only about half the presses add TP, and the roll happens
					// after the squat has already been sent.
					if (Math.random() < 0.5) {
						{
							double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP + 1;
							entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TP = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("craftlock", "player_animation"));
							if (animation != null)
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "situps"))));
						}
					}
					if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel srvLvl_)) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("situps"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					// Below 50 PHY a situp adds TP on about one press in five. Every press still
					// plays the animation and sets the cooldown.
					if (Math.random() < 0.2) {
						{
							double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP + 1;
							entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TP = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
