/*
 * Carries out one of two weapon skills, chosen by comparing the stored weapon text with item
 * display names. With the web skill, it finds every entity tagged "Ball" within a 10-block cube
 * around the given point, nearest first, and spawns a web entity for each one. A ball with the
 * UNBLOCK effect only prints a message. Any other ball is renamed to the user, has its effects
 * cleared and is driven downward, with a sound, particles and a TP bonus for Defenders. With clear
 * mind, three mob effects are removed from the user.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.init.CraftlockModEntities;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WebSkilllProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((CraftlockModVariables.PlayerVariables) entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.WEB_SKILL.get()).m_41611_().getString())) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Inflating a zero-size box by 5 gives a cube from -5 to +5 on each axis, not a
				// sphere. Sorting by squared distance makes the nearest ball get handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.getPersistentData().m_128471_("Ball")) {
						if (world instanceof ServerLevel _level) {
							// A web is spawned at (x, y, z) for every ball found, including balls
							// that resist through UNBLOCK. When several balls are in range,
							// several webs stack at the same spot.
							Entity entityToSpawn = CraftlockModEntities.WEB.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								// Zeroing the motion keeps the spawned web in place.
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						// The inner check repeats the UNBLOCK test and adds the rule that the user
						// must be a player on the server side before the message is shown.
						if (entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((CraftlockModMobEffects.UNBLOCK.get()))) {
							if (entityiterator instanceof LivingEntity _livEnt10 && (_livEnt10.m_21023_((CraftlockModMobEffects.UNBLOCK.get())) && entity instanceof Player _player)
									&& !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("This... Was Impossible for me..."), false);
						} else {
							// The ball's custom name becomes the user's display name text, which
							// other code can read to tell who last touched it.
							entityiterator.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21219_();
							// The ball's motion is replaced outright, not added to, with a
							// straight drop of 5 blocks per tick.
							entityiterator.m_20256_(new Vec3(0, -5, 0));
							if (world instanceof Level _level) {
								// On the server the sound goes to nearby players with no excluded
								// source. On the client it plays only locally, with no distance
								// delay.
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient")), SoundSource.PLAYERS, 10, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient")), SoundSource.PLAYERS, 10, 1, false);
								}
							}
							// 50 particles are spread 4 blocks on X and Z and 0 on Y, giving a
							// flat ring at the ball's height.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123810_, x, (y), z, 50, (4), 0, (4), 0);
							// The Defender bonus is applied once for each ball affected, so two
							// balls give +6 TP.
							if (((CraftlockModVariables.PlayerVariables) entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position
									.equals("Defender")) {
								{
									// The TP value is read from the capability, or from a default
									// if absent, before the write. If the capability is missing,
									// ifPresent skips the write.
									double _setval = (((CraftlockModVariables.PlayerVariables) entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables())).TP + 3);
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
		} else if (((CraftlockModVariables.PlayerVariables) entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.CLEAR_MIND.get()).m_41611_().getString())) {
			// Each removal is guarded by its own LivingEntity check, so a non-living entity has no
			// effects touched.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19610_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19604_);
		}
	}
}
