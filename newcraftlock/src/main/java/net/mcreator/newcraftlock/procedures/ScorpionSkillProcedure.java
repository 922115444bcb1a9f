/*
 * Runs the goalkeeper skill only when the entity's stored Weapon string equals the name text of a
 * fresh SCORPION_DEFENSE stack. An AREA_GRASS_FIELD block must also be one or two blocks below (x,
 * y, z). When both hold, it plays the animation through ScorpionAnimationProcedure and scans
 * entities within 10 blocks that have both the Ball and KICK flags. A ball without UNBLOCK is
 * handled by KickProcedureProcedure, renamed, cleared of effects and launched with sound and
 * particles, and a Goalkeeper gains 6 TP for it. Outside the area, a player gets a chat hint
 * instead.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.init.CraftlockModBlocks;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ScorpionSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// orElse with a new PlayerVariables means an entity without the capability is compared
		// through a default instance instead of failing.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Weapon.equals(new ItemStack(CraftlockModItems.SCORPION_DEFENSE.get()).m_41611_().getString())) {
			// Either block counts: for y = 64, a grass-field block at y 63 or y 62 passes.
			if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == CraftlockModBlocks.AREA_GRASS_FIELD.get()) || (world.m_8055_(BlockPos.m_274561_(x, y - 2, z)).m_60734_() == CraftlockModBlocks.AREA_GRASS_FIELD.get())) {
				ScorpionAnimationProcedure.execute(world, entity);
				{
					Vec3 _center = new Vec3(x, y, z);
					// The box is 10 blocks each way from (x, y, z), a 20-block cube; it also
					// includes the caller, which passes only if it carries both flags.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.getPersistentData().m_128471_("KICK")) {
							// A ball with the UNBLOCK effect cannot be stopped; the player only
							// gets a chat line, sent only where m_5776_() is false.
							if (entityiterator instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(CraftlockModMobEffects.UNBLOCK.get())) {
								if (entityiterator instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(CraftlockModMobEffects.UNBLOCK.get())) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("This... Was Impossible for me..."), false);
								}
							} else {
								// KickProcedureProcedure runs once for each qualifying ball, with
								// the caller's coordinates, before the ball is renamed and moved.
								KickProcedureProcedure.execute(world, x, y, z, entity);
								entityiterator.m_6593_(Component.m_237113_("None"));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21219_();
								// The new velocity is the x and z of entity.m_20154_() times 4
								// with a fixed 1.5 upward; a vector of (1, 0, 0) gives (4, 1.5,
								// 0).
								entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 4), 1.5, (entity.m_20154_().f_82481_ * 4)));
								if (world instanceof Level _level) {
									// One branch plays the sound at the block position for nearby
									// listeners; the other plays it locally at (x, y, z).
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.NEUTRAL, 1,
												1);
									} else {
										_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, x, y, z, 10, 1, 1, 1, 0);
								// The TP bonus is given per ball, so two stopped balls in range
								// add 12.
								if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables())).Position.equals("Goalkeeper")) {
									{
										// The sum is taken before ifPresent; for an entity without
										// the capability, the write is skipped and the default's
										// TP plus 6 is discarded.
										double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CraftlockModVariables.PlayerVariables())).TP + 6;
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
			} else {
				// Reached only when the Weapon matched but neither block below is a grass-field
				// block.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You need to be inside the gk area! (Place an Area Block Under You!)"), false);
			}
		}
	}
}
