/*
 * Starts a tackle move, but only when the player's selected weapon text equals the display name of
 * the snake tackle item. On the client it plays the "carrinho" animation on the local player's
 * animation layer. On the server it sends the same animation, by entity id, to every other
 * connected client. On both sides it stores the horizontal look direction as TackleX and TackleZ
 * in persistent data, and on the server it applies the TACKLE effect, so later tackle logic can
 * read that stored direction.
 */
package net.mcreator.newcraftlock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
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

public class WallZProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The weapon is matched by comparing strings with the item's hover name. If the capability
		// is absent, a fresh default PlayerVariables is read, so an entity without the capability
		// goes through this same comparison.
		if (((CraftlockModVariables.PlayerVariables) entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.SNAKE_TACKLE.get()).m_41611_().getString())) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("craftlock", "player_animation"));
				// The animation is not restarted if the layer is already playing something, so
				// repeated triggers while the animation runs do nothing here.
				if (animation != null && !animation.isActive()) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "carrinho"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srcLvl_) {
				List<Connection> connections = srcLvl_.m_7654_().m_129919_().m_184193_();
				// The connection list is iterated while its lock is held, so code that also locks
				// on it cannot change it during the loop.
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						// In-memory connections are skipped and only live connections get the
						// packet; the player who triggered the move already animates through the
						// client branch above.
						if (!connection.m_129537_() && connection.m_129536_()) {
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("carrinho"), entity.m_19879_(), false),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Only the X and Z parts of the look vector are kept. For example, looking due east
			// with a small pitch stores roughly TackleX 1 and TackleZ 0, and any vertical aim is
			// dropped.
			entity.getPersistentData().m_128347_("TackleX", entity.m_20154_().f_82479_);
			entity.getPersistentData().m_128347_("TackleZ", entity.m_20154_().f_82481_);
			// The effect lasts 10 ticks at amplifier 2 and is added only on the server.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.TACKLE.get(), 10, 2));
		}
	}
}
