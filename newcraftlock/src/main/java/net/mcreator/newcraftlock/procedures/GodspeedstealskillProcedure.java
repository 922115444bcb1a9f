/*
 * Runs the godspeedsteal skill, but only when the user's stored Weapon string matches the text of
 * a new GODSPEED_STEAL stack. The animation is started first. Two delayed steps are then queued
 * through CraftlockMod.queueServerWork. After 30, the user gets the VFX and f_19609_ effects.
 * Another 21 later, the user is stunned, and every "Ball" entity near the original x, y, z is
 * moved in front of the user, given the user's name and stunned.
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
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class GodspeedstealskillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entities without the capability are compared using a fresh default PlayerVariables.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.GODSPEED_STEAL.get()).m_41611_().getString())) {
			// This branch plays the animation locally and needs an AbstractClientPlayer, while the
			// negated branch below needs a ServerLevel, so at most one of them runs per call.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("craftlock", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "godspeedsteal"))));
			}
			// broadcast the animation to every connected client
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				// The shared connection list is locked while it is walked. Only connections
				// passing the m_129537_/m_129536_ test get the message, which carries the user's
				// m_19879_ value.
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_())
							CraftlockMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("godspeedsteal"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// The second step is queued from inside the first, so its delay counts from when the
			// first runs: 30 then 21, 51 in all after this call.
			CraftlockMod.queueServerWork(30, () -> {
				// The MobEffectInstance arguments are duration then amplifier. VFX lasts 20 ticks
				// at amplifier 9, and f_19609_ lasts 21 ticks at amplifier 1, ending just as the
				// second step is due.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 20, 9, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 21, 1, false, false));
				CraftlockMod.queueServerWork(21, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
					{
						// The box is centred on the x, y, z captured at the call, not on where the
						// user stands when this runs. Results are sorted ascending by m_20238_ to
						// that centre.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// pull any nearby ball in front of the user and stun it
							if ((entityiterator.getPersistentData().m_128471_("Ball"))) {
								entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
							{
								Entity _ent = entityiterator;
								// The target is the user's m_20185_ and m_20189_ plus four times
								// the f_82479_ and f_82481_ of m_20154_(), with m_20186_ plus one.
								// For example, a user at 10, 64, 0 with components 0.5 and 0 sends
								// the ball to 12, 65, 0.
								_ent.m_6021_(entity.m_20185_() + (entity.m_20154_().f_82479_ * 4), (entity.m_20186_() + 1), entity.m_20189_() + (entity.m_20154_().f_82481_ * 4));
								// A ServerPlayer is also sent the same target through
								// f_8906_.m_9774_, keeping its own m_146908_ and m_146909_ values.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + (entity.m_20154_().f_82479_ * 4), (entity.m_20186_() + 1),
											entity.m_20189_() + (entity.m_20154_().f_82481_ * 4), _ent.m_146908_(), _ent.m_146909_());
							}
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
						}}}
				});
			});
		}
	}
}
