/*
 * Applies one tick of the TACKLE effect, branching on the value m_19564_ gives for the entity's
 * TACKLE instance, or 0 when m_21023_ is false. At 1 it passes m_20256_ a vector from the
 * persistent TackleX and TackleZ scaled by DEF, takes a ball within reach and adds TP for
 * defenders, and now and then plays the fault animation on a nearby opponent. At 2 it stores Wall
 * under Effect, passes the raw TackleX/TackleZ vector, and launches a nearby ball through
 * KickProcedureProcedure. Any other value does nothing.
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class TackleOnEffectActiveTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only value 1 takes this branch. Since the ternary yields 0 when the effect is absent, an
		// entity without TACKLE falls to the else branch, which also finds no match and does
		// nothing.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.TACKLE.get())
				? _livEnt.m_21124_(CraftlockModMobEffects.TACKLE.get()).m_19564_()
				: 0) == 1)) {
			{
				Entity _ent = entity;
				// m_20256_ gets a Vec3 whose x and z are TackleX and TackleZ times DEF / 50, with
				// y set to 0. For example, TackleX 0.5 with DEF 100 gives 0.5 * 2 = 1.0. When the
				// capability is missing, a fresh PlayerVariables supplies DEF.
				_ent.m_20256_(new Vec3(entity.getPersistentData().m_128459_("TackleX")
						* (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftlockModVariables.PlayerVariables()).DEF / 50),
						0, entity.getPersistentData().m_128459_("TackleZ")
								* (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables()).DEF / 50)));
			}
			// Code 2001 is passed to m_46796_ at (x, y, z), together with the id Block.m_49956_
			// gives for the block state one block below.
			world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1, z))));
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box is grown by only 1.25, and results are sorted by m_20238_ to (x, y, z),
				// so nearer entities are handled first.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Entities flagged Ball in persistent data are taken only if they are not also
					// flagged Drible; every non-Ball entity is instead checked as a possible
					// opponent.
					if (entityiterator.getPersistentData().m_128471_("Ball")) {
						if (!entityiterator.getPersistentData().m_128471_("Drible")) {
							{
								Entity _ent = entityiterator;
								// The ball is placed at the tackler's coordinates with m_6021_. If
								// the ball is a ServerPlayer, its f_8906_ field is also given
								// those coordinates along with the ball's own m_146908_ and
								// m_146909_ values.
								_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer) {
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(),
											_ent.m_146909_());
								}
							}
							// The ball's name is set through m_6593_ to the tackler's m_5446_
							// string, recording on the ball who took it.
							entityiterator.m_6593_(Component.m_237113_(((entity.m_5446_().getString()))));
							// TP rewards work as follows: a Defender with talent Natural_Defender
							// gets +3, any other Defender gets +1, and a Natural_Defender in
							// another position gets nothing. For example, a Defender at TP 10
							// reaches 13 or 11.
							if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftlockModVariables.PlayerVariables()).Talent.equals("Natural_Defender")) {
								if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables()).Position.equals("Defender")) {
									{
										double _setval = entity
												.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CraftlockModVariables.PlayerVariables()).TP + 3;
										entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.TP = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
								}
							} else {
								if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables()).Position.equals("Defender")) {
									{
										double _setval = entity
												.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CraftlockModVariables.PlayerVariables()).TP + 1;
										entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.TP = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
								}
							}
						}
					} else {
						// Opponents are entities whose m_5446_ string differs from the tackler's
						// and whose item from m_6844_(EquipmentSlot.CHEST) also differs. Two
						// entities that both fall back to ItemStack.f_41583_ share its item and
						// are skipped.
						if (!(entity.m_5446_().getString()).equals((entityiterator.m_5446_().getString()))) {
							if (!((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
									: ItemStack.f_41583_).m_41720_() == (entityiterator instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_).m_41720_())) {
								// Each opponent in reach faces a 1 in 100 chance on every call.
								if (Math.random() < 0.01) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 200, (false), (false)));
									// As in TackleAnimProcedure, the fault animation is played
									// locally when world.m_5776_() is true. Otherwise it is sent
									// as a CraftlockModAnimationMessage to every connection that
									// passes both checks.
									if (world.m_5776_()) {
										if (entityiterator instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
													.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
											if (animation != null) {
												animation.setAnimation(new KeyframeAnimationPlayer(
														PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "fault"))));
											}
										}
									}
									if (!world.m_5776_()) {
										if (entityiterator instanceof Player) {
											if (world instanceof ServerLevel srvLvl_) {
												List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_()) {
															if (connection.m_129536_()) {
																CraftlockMod.PACKET_HANDLER.sendTo(
																		new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("fault"), entityiterator.m_19879_(), true),
																		connection, NetworkDirection.PLAY_TO_CLIENT);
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
				}
			}
		} else {
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.TACKLE.get())
					? _livEnt.m_21124_(CraftlockModMobEffects.TACKLE.get()).m_19564_()
					: 0) == 2)) {
				// While the value stays 2, Wall is written under the Effect key on every tick.
				entity.getPersistentData().m_128359_("Effect", "Wall");
				{
					Entity _ent = entity;
					// Unlike value 1, the vector here is TackleX and TackleZ with no DEF scaling.
					_ent.m_20256_(new Vec3(entity.getPersistentData().m_128459_("TackleX"), 0, entity.getPersistentData().m_128459_("TackleZ")));
				}
				world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1, z))));
				// An entity whose m_5446_ string is SampleStriker gets a wider reach and a
				// stronger launch: the box grows by 5 instead of 2.5, and the ball's x and z are
				// TackleX/TackleZ times 5 instead of 2. For example, TackleX 0.4 gives 2.0 instead
				// of 0.8. Only this branch also calls m_21219_ on a living ball.
				if ((entity.m_5446_().getString()).equals("SampleStriker")) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator.getPersistentData().m_128471_("Ball")) {
								if (!entityiterator.getPersistentData().m_128471_("Drible")) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21219_();
									// Called with the tackler and (x, y, z) once for every
									// qualifying ball found.
									KickProcedureProcedure.execute(world, x, y, z, entity);
									{
										Entity _ent = entityiterator;
										// The Vec3 passed to m_20256_ has y fixed at 1, while x
										// and z follow the tackle direction.
										_ent.m_20256_(new Vec3(entity.getPersistentData().m_128459_("TackleX") * 5, 1,
												entity.getPersistentData().m_128459_("TackleZ") * 5));
									}
									entityiterator.m_6593_(Component.m_237113_(((entity.m_5446_().getString()))));
									// A Defender gains 8 TP for each ball launched, whatever the
									// talent; for example, TP 10 becomes 18.
									if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables()).Position.equals("Defender")) {
										{
											double _setval = entity
													.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CraftlockModVariables.PlayerVariables()).TP + 8;
											entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.TP = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
									}
								}
							}
						}
					}
				} else {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator.getPersistentData().m_128471_("Ball")) {
								if (!entityiterator.getPersistentData().m_128471_("Drible")) {
									KickProcedureProcedure.execute(world, x, y, z, entity);
									{
										Entity _ent = entityiterator;
										_ent.m_20256_(new Vec3(entity.getPersistentData().m_128459_("TackleX") * 2, 1,
												entity.getPersistentData().m_128459_("TackleZ") * 2));
									}
									entityiterator.m_6593_(Component.m_237113_(((entity.m_5446_().getString()))));
									if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables()).Position.equals("Defender")) {
										{
											double _setval = entity
													.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CraftlockModVariables.PlayerVariables()).TP + 8;
											entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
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
	}
}
