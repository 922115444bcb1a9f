/*
 * Runs the roulette skill when the entity's stored Weapon text matches the name taken from a new
 * ROULLET item stack. It starts the roulette keyframe animation and applies a short
 * SKILL_EFFECT_TICK effect. An AbstractClientPlayer has the animation set on its own layer, while
 * a ServerLevel sends a CraftlockModAnimationMessage to clients. Any other Weapon value leaves
 * everything unchanged.
 */
package net.mcreator.newcraftlock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class ROulleteProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The comparison text comes from the m_41611_ component of a throwaway stack, which is
		// built on every call.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon.equals((new ItemStack(CraftlockModItems.ROULLET.get())).m_41611_().getString())) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				// The layer is looked up per player under craftlock:player_animation, and a null
				// result skips the animation.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) (PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation")));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "roulette"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel) {
				List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
				// The loop holds the list's lock, so code that synchronizes on the same list
				// cannot change it mid-iteration.
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							// The message carries the name "roulette", the entity's m_19879_ value
							// and true, and goes to each connection that passes both checks.
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("roulette"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// The effect lasts 20 ticks at amplifier 1, with both flags false so it is not ambient
			// and shows no particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.SKILL_EFFECT_TICK.get(), 20, 1, false, false));
		}
	}
}
