/*
 * Runs the perfect direct shot skill when the caster's stored Weapon name matches the
 * PERFECT_DIRECT_SHOT item's name. It plays the caster's animation and handles each nearby ball
 * that is neutral or on the caster's team. Each such ball is pulled to the caster and turned to
 * match the caster's heading, and both get effects. A task is then queued on the server work
 * queue; 61 ticks later it plays a sound, calls KickProcedureProcedure at the ball's position at
 * that time, and spawns particles there.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PerfectDirectShotSkillProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The name of a freshly created item stack is compared, so the check follows that item's
		// display name; without the capability, a default PlayerVariables supplies Weapon.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Weapon.equals((new ItemStack(CraftlockModItems.PERFECT_DIRECT_SHOT.get()))
						.m_41611_().getString())) {
			DirectShotAnimProcedure.execute(world, entity);
			{
				final Vec3 center = new Vec3(x, y, z);
				// Gathers entities in a box reaching 15 blocks from the given point on each axis,
				// sorted by squared distance so nearer balls are handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(15), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
				for (Entity entityiterator : _entfound) {
					// A ball qualifies if its Ball flag is set and either its name is None or its
					// Team string equals the name of the caster's chest item; a non-living caster
					// compares against the empty stack's name.
					if (entityiterator.getPersistentData().m_128471_("Ball") && ((entityiterator.m_5446_().getString()).equals("None")
							|| (entityiterator.getPersistentData().m_128461_("Team"))
									.equals(((entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))
											.m_41611_().getString()))) {
						// The server plays the sound to everyone nearby, including the caster; a
						// client plays it only locally, at the given point rather than at the
						// ball.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:directshot")), SoundSource.PLAYERS,
										20, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:directshot")),
										SoundSource.PLAYERS, 20, 1, false);
							}
						}
						{
							Entity _ent = entityiterator;
							// Puts the ball 0.6 blocks above the caster's feet; a player ball also
							// needs its connection told, or its client keeps the old position.
							_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() + 0.6), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 0.6), entity.m_20189_(), _ent.m_146908_(),
										_ent.m_146909_());
						}
						{
							Entity _ent = entityiterator;
							// Gives the ball the caster's yaw with zero pitch, and copies them
							// into the previous and body rotation fields so there is no turn
							// interpolated from the old angle.
							_ent.m_146922_(entity.m_146908_());
							_ent.m_146926_(0);
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						// Both are stunned for 60 ticks; the ball's VFX runs 100 ticks at
						// amplifier 2, the caster's 60 at 1.
						if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 60, 1, false, false));
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 60, 1, false, false));
						if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 60, 1, false, false));
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 100, 2, false, false));
						entityiterator.getPersistentData().m_128347_("vX", 2.8);
						entityiterator.getPersistentData().m_128347_("vY", 0);
						entityiterator.getPersistentData().m_128347_("vZ", 2.8);
						// Kick once the 60-tick stun has worn off
						CraftlockMod.queueServerWork(61, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")),
											SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// The ball's coordinates are read when the task runs, so the kick
							// starts wherever the ball is 61 ticks later; each qualifying ball
							// gets its own task.
							KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(),
										entityiterator.m_20189_(), 200, 1, 1, 1, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123755_, entityiterator.m_20185_(), entityiterator.m_20186_(),
										entityiterator.m_20189_(), 20, 0.8, 0.8, 0.8, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123777_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1,
										1, 1, 1);
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 40, 1, false, false));
						});
					}
				}
			}
		}
	}
}
