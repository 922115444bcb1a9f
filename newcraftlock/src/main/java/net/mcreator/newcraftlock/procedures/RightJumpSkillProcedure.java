/*
 * Runs the right-jump skill when the entity's Weapon variable equals the m_41611_() text of a new
 * RIGHT_JUMP stack. The block at y-1 or y-2 must be AREA_GRASS_FIELD; otherwise a Player only gets
 * a hint. Inside the area it plays the animation through RightJumpAnimProcedure, pushes the entity
 * along a vector chosen by facing, and then handles every entity flagged Ball and KICK within the
 * 4.5 box around (x, y, z). A handled ball runs KickProcedureProcedure, is renamed and launched,
 * and gets a sound and particles, and a Goalkeeper gains 4 TP for each ball.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.init.CraftlockModBlocks;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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

public class RightJumpSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The Weapon text must match exactly; if the capability is absent, a default
		// PlayerVariables is compared instead.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.RIGHT_JUMP.get()).m_41611_().getString())) {
			// Checking both y-1 and y-2 lets the skill fire whether the area block is one or two
			// blocks below the given point.
			if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == CraftlockModBlocks.AREA_GRASS_FIELD.get()
					|| (world.m_8055_(BlockPos.m_274561_(x, y - 2, z))).m_60734_() == CraftlockModBlocks.AREA_GRASS_FIELD.get()) {
				RightJumpAnimProcedure.execute(world, entity);
				// The push depends only on m_6350_(): NORTH gives (1, 0.5, 0), SOUTH (-1, 0.5, 0),
				// WEST (0, 0.5, -1) and EAST (0, 0.5, 1); any other value leaves motion unchanged.
				if (entity.m_6350_() == Direction.NORTH) {
					entity.m_20256_(new Vec3(1, 0.5, 0));
				} else if (entity.m_6350_() == Direction.SOUTH) {
					entity.m_20256_(new Vec3(-1, 0.5, 0));
				} else if (entity.m_6350_() == Direction.WEST) {
					entity.m_20256_(new Vec3(0, 0.5, -1));
				} else if (entity.m_6350_() == Direction.EAST) {
					entity.m_20256_(new Vec3(0, 0.5, 1));
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// The box is centered on the passed coordinates, not on the entity, and is
					// sorted nearest first; several tagged balls in range are all handled in that
					// order.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only entities whose persistent data has both Ball and KICK true are
						// handled; all others are skipped without any message.
						if (((entityiterator.getPersistentData().m_128471_("Ball")) && (entityiterator.getPersistentData().m_128471_("KICK")))) {
							// A living ball carrying UNBLOCK is not kicked and falls to the else
							// branch.
							if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.UNBLOCK.get()))) {
								// KickProcedureProcedure gets the acting entity and the same
								// coordinates, not the ball.
								KickProcedureProcedure.execute(world, x, y, z, entity);
								// The ball's m_6593_ value is set to the literal text None.
								entityiterator.m_6593_(Component.m_237113_("None"));
								// m_21219_() applies only when the ball is a LivingEntity.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21219_();
								// The launch takes the entity's m_20154_() f_82479_ and f_82481_
								// times 3 with 1 in between, so 0.6 and 0.8 give (1.8, 1, 2.4).
								entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 3), 1, (entity.m_20154_().f_82481_ * 3)));
								// Each side of the m_5776_() check plays the same super-explosion
								// sound at (x, y, z) through a different call, with both trailing
								// values 1.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.NEUTRAL, 1,
												1);
									} else {
										_level.m_7785_(x, y, z,
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.NEUTRAL,
												1, 1, false);
									}
								}
								// Particles are only spawned when the world is a ServerLevel.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, x, y, z, 10, 1, 1, 1, 0);
								// Only a Goalkeeper earns TP, 4 per handled ball, so TP 10 becomes
								// 14 after one ball.
								if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position
										.equals("Goalkeeper")) {
									{
										// The new value is computed before the write; if the
										// capability is missing, ifPresent drops it.
										double _setval = (double) (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CraftlockModVariables.PlayerVariables())).TP) + 4);
										entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.TP = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							} else {
								// Reached only for a living ball with UNBLOCK; a Player whose
								// level has m_5776_() false gets a chat line and the ball is left
								// alone.
								if (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(CraftlockModMobEffects.UNBLOCK.get())) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("This... Was Impossible for me..."), (false));
								}
							}
						}
					}
				}
			} else {
				// Outside the area nothing moves, and only a Player whose level has m_5776_()
				// false is told to place an area block.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You need to be inside the gk area! (Place an Area Block Under You!)"), (false));
			}
		}
	}
}
