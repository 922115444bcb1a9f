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
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class TackleOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Branches on the TACKLE amplifier: 1 is a ground tackle, 2 is a wall variant, and
		// anything else (or no effect) does nothing.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21023_(CraftlockModMobEffects.TACKLE.get()) ? _entGetArmor.m_21124_(CraftlockModMobEffects.TACKLE.get()).m_19564_() : 0
				: 0) == 1) {
			// Horizontal push scaled by DEF/50. For example, TackleX 0.8 with DEF 25 gives an X
			// velocity of 0.4. Vertical velocity is zeroed.
			entity.m_20256_(new Vec3(
					(entity.getPersistentData().m_128459_("TackleX")) * ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftlockModVariables.PlayerVariables())).DEF / 50.0),
					0,
					(entity.getPersistentData().m_128459_("TackleZ")) * ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftlockModVariables.PlayerVariables())).DEF / 50.0)));
			// Event 2001 shows block-break particles for the block under the entity.
			world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1, z))));
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Inflating by 1.25 on each side gives a 2.5-block cube around the given
				// coordinates.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5 / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A "Ball"-tagged entity is taken unless it carries the "Drible" flag.
					if (entityiterator.getPersistentData().m_128471_("Ball")) {
						if (!entityiterator.getPersistentData().m_128471_("Drible")) {
							{
								Entity _ent = entityiterator;
								// A ServerPlayer ball also needs its connection updated, or its
								// client position would diverge.
								_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
							}
							((entityiterator)).m_6593_(Component.m_237113_((entity.m_5446_().getString())));
							// Only Defenders earn a TP point per ball steal. Since this runs every
							// tick, TP can rise each tick the ball stays in range.
							if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftlockModVariables.PlayerVariables())).Position.equals("Defender")) {
								{
									double _setval = ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables())).TP) + 1;
									entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					} else {
						// Entities are compared by display name, so same-named entities, including
						// the tackler, are never fouled.
						if (!(entity.m_5446_().getString()).equals(entityiterator.m_5446_().getString())) {
							// 5% chance per tick per nearby entity to apply slowness level 2 for
							// 40 ticks (2 seconds) and play the "fault" animation.
							if (Math.random() < 0.05) {
								// Effects are applied only on the server side.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1, false, false));
								if (world.m_5776_() && entityiterator instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> modAnim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
											.get(new ResourceLocation("craftlock", "player_animation"));
									if (modAnim != null) {
										modAnim.setAnimation(new KeyframeAnimationPlayer(
												PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "fault"))));
									}
								}
								if (!world.m_5776_()) {
									if (entityiterator instanceof Player) {
										if (world instanceof ServerLevel _level) {
											List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
											// The connection list is locked for the same reason as
											// in the animation broadcast.
											synchronized (_connections) {
												for (Connection con : _connections) {
													if (!con.m_129537_() && con.m_129536_()) {
														CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("fault"),
																entityiterator.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_21023_(CraftlockModMobEffects.TACKLE.get()) ? _entGetArmor1.m_21124_(CraftlockModMobEffects.TACKLE.get()).m_19564_() : 0
				: 0) == 2) {
			(entity.getPersistentData()).m_128359_("Effect", "Wall");
			// The wall variant uses the stored direction at full strength, with no DEF scaling.
			entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("TackleX")), 0, (entity.getPersistentData().m_128459_("TackleZ"))));
			world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1, z))));
			{
				final Vec3 _center = new Vec3(x, y, z);
				// A 5-block cube (2.5 on each side), twice the width of the level-1 search.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.getPersistentData().m_128471_("Ball")) {
						if (!entityiterator.getPersistentData().m_128471_("Drible")) {
							// Kicks and launches the ball instead of teleporting it to the
							// tackler.
							KickProcedureProcedure.execute(world, x, y, z, entity);
							// The launch has an upward component of 1 and doubles only the Z
							// component. For example, TackleZ 0.5 gives a Z velocity of 1.0.
							entityiterator.m_20256_(new Vec3((entity.getPersistentData().m_128459_("TackleX")), 1, (entity.getPersistentData().m_128459_("TackleZ")) * 2));
							((entityiterator)).m_6593_(Component.m_237113_((entity.m_5446_().getString())));
							// The TP reward for Defenders repeats, as in the level-1 branch.
							if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftlockModVariables.PlayerVariables())).Position.equals("Defender")) {
								{
									double _setval = ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables())).TP) + 1;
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
	}
}
