/*
 * Starts the GODSPEEDSHOT skill when the entity's stored Weapon name equals that item's display
 * name. On the client the local "focus" animation is played directly on the player's animation
 * layer. On the server a message asking clients to play "focus" for this entity id is sent to each
 * connection that passes the check below, and a hidden VFX effect is applied. The same call can
 * run on either side, and each branch checks the side first.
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

public class GodspeedShotSkillModeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Weapon is compared by text against the hover name of a new GODSPEEDSHOT stack, so a
		// stored name that differs in any character skips the whole skill.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals((new ItemStack(CraftlockModItems.GODSPEEDSHOT.get())).m_41611_().getString())) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				// The "player_animation" layer may not be registered for this player, hence the
				// null check before the animation is set.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "focus"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
				List<Connection> destinations = _server.m_7654_().m_129919_().m_184193_();
				// The connection list is locked while iterating so it isn't changed mid-loop.
				synchronized (destinations) {
					for (Connection connection : destinations) {
						// Only connections that pass the first check as false and the second as
						// true get the message.
						if (!connection.m_129537_() && connection.m_129536_()) {
							CraftlockMod.PACKET_HANDLER
									.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("focus"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())) {
				// VFX lasts 160 ticks at amplifier 10, with the ambient and visible flags both
				// false.
				_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 160, 10, false, false));
			}
		}
	}
}
