/*
 * Runs a two-gun volley skill. It only acts when the caster's selected Weapon equals the double
 * pistol shot item's name. With the flow state effect, it pulls each qualifying ball nearby in
 * front of the caster and stuns both. After a delay, it relaunches each ball with stored velocity,
 * sound, particles and a kick, and spawns a double gun entity. Without flow, a player gets a chat
 * message instead.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModEntities;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TwoGunVolleyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The match is against the item's display name text, so Weapon must hold that exact
		// string; a missing capability falls back to a fresh default PlayerVariables.
		if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon)
				.equals(new ItemStack(CraftlockModItems.DOUBLE_PISTOL_SHOT.get()).getDisplayName().getString())) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CraftlockModMobEffects.FLOW_STATE.get()) == true) {
				TwoGunVoleyAnimProcedure.execute(world, entity);
				{
					Vec3 boxCenter = new Vec3(x, y, z);
					// Searches a cube 35 blocks wide centred on (x, y, z), nearest first; every
					// match is handled in turn, so two balls in range are both pulled and each
					// gets its own delayed task and gun spawn.
					for (Entity entityiter : world.getEntitiesOfClass(Entity.class, new AABB(boxCenter, boxCenter).inflate(17.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(boxCenter))).toList()) {
						// A ball qualifies if its persistent Ball flag is set and either its
						// display name is None or its Team tag equals the display name of the
						// caster's chest slot item; a non-living caster compares against the empty
						// stack's name.
						if ((entityiter.getPersistentData().getBoolean("Ball"))
								&& ((entityiter.getDisplayName().getString()).equals("None") || (entityiter.getPersistentData().getString("Team"))
										.equals((entity instanceof LivingEntity _entGetArmor
												? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST)
												: ItemStack.EMPTY).getDisplayName().getString()))) {
							Entity ball = entityiter;
							// Places the ball one look-vector step ahead horizontally and half a
							// block up, e.g. a caster at (10, 64, 10) facing level along +x puts
							// it at (11, 64.5, 10).
							ball.teleportTo((entity.getX() + (entity.getLookAngle().x)), (entity.getY() + 0.5), (entity.getZ() + (entity.getLookAngle().z)));
							// A player ball also needs the connection teleport so its own client
							// sees the move.
							if (ball instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport((entity.getX() + (entity.getLookAngle().x)), (entity.getY() + 0.5), (entity.getZ() + (entity.getLookAngle().z)),
										ball.getYRot(), ball.getXRot());
							ball.setYRot(entity.getYRot());
							ball.setXRot(0);
							ball.setYBodyRot(ball.getYRot());
							ball.setYHeadRot(ball.getYRot());
							// Copying the rotation into the previous-tick fields stops the ball
							// from visibly turning between frames.
							ball.yRotO = ball.getYRot();
							ball.xRotO = ball.getXRot();
							if (ball instanceof LivingEntity _entity) {
								_entity.yBodyRotO = _entity.getYRot();
								_entity.yHeadRotO = _entity.getYRot();
							}
							{
								// Caster and ball both get 30 ticks of stun with particles hidden.
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 30, 1, (false), (false)));
							}
							{
								if (ball instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 30, 1, (false), (false)));
							}
							{
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 30, 1, (false), (false)));
							}
							// Runs 31 later, just past the 30-tick stun; the lambda reads the
							// caster's position and look when it runs, so the ball lands where the
							// caster is then, not where it was on the key press.
							CraftlockMod.queueServerWork(31, () -> {
								ball.teleportTo((entity.getX() + (entity.getLookAngle().x)), (entity.getY() + 1.5), (entity.getZ() + (entity.getLookAngle().z)));
								if (ball instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport((entity.getX() + (entity.getLookAngle().x)), (entity.getY() + 1.5),
											(entity.getZ() + (entity.getLookAngle().z)), ball.getYRot(), ball.getXRot());
								ball.setYRot(entity.getYRot());
								ball.setXRot(0);
								ball.setYBodyRot(ball.getYRot());
								ball.setYHeadRot(ball.getYRot());
								ball.yRotO = ball.getYRot();
								ball.xRotO = ball.getXRot();
								if (ball instanceof LivingEntity _entity) {
									_entity.yBodyRotO = _entity.getYRot();
									_entity.yHeadRotO = _entity.getYRot();
								}
								// Fixed velocity tags: vX and vZ are both 3.5 whichever way the
								// caster faces, and vY is 0.
								ball.getPersistentData().putDouble("vX", 3.5);
								ball.getPersistentData().putDouble("vY", 0);
								ball.getPersistentData().putDouble("vZ", 3.5);
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										// With a null player the server plays the sound to
										// everyone nearby; the client branch only plays it
										// locally.
										_level.playSound(null, BlockPos.containing(ball.getX(), ball.getY(), ball.getZ()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS,
												1, 1);
									} else {
										_level.playLocalSound(ball.getX(), ball.getY(), ball.getZ(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS,
												1, 1, false);
									}
								}
								// The kick runs at the ball's new spot, with the caster passed as
								// the entity.
								KickProcedureProcedure.execute(world, ball.getX(), ball.getY(), ball.getZ(), entity);
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.EXPLOSION, ball.getX(), ball.getY(), ball.getZ(), 20, 3, 3, 3, 1);
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.SMALL_FLAME, ball.getX(), ball.getY(), ball.getZ(), 20, 0.8, 0.8, 0.8, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.END_ROD, ball.getX(), ball.getY(), ball.getZ(), 20, 1, 1, 1, 1);
								// VectorBallEffectExpiresProcedure sets StunEnemies back to false
								// and turns gravity back on.
								ball.getPersistentData().putBoolean("StunEnemies", true);
								{
									if (ball instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 30, 1, (false), (false)));
								}
								if (world instanceof ServerLevel _level) {
									// Spawns at the (x, y, z) given to the call, not the caster's
									// current spot, facing the caster's yaw with zero motion; a
									// null spawn result is skipped.
									Entity entityToSpawn = CraftlockModEntities.DOUBLE_GUN.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.setYRot(entity.getYRot());
										entityToSpawn.setYBodyRot(entity.getYRot());
										entityToSpawn.setYHeadRot(entity.getYRot());
										entityToSpawn.setDeltaMovement(0, 0, 0);
									}
								}
							});
						}
					}
				}
			} else {
				// Sent only on the server side, so the message shows once.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You need Flow to use that skill!"), false);
			}
		}
	}
}
