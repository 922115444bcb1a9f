/*
 * Runs Sae Dribble only when the user's Weapon string equals the SAE_DRIBBLE item's display name.
 * It plays the scissors animation, the dribble sound and SAE_NUMBERS particles. Then, on the
 * server, it fires a PlaceSaeCanetaEntity arrow owned by the user with zero damage and knockback,
 * and removes that arrow 5 ticks later. What happens when the arrow hits is left to the arrow's
 * own code.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.entity.PlaceSaeCanetaEntity;
import net.mcreator.newcraftlock.init.CraftlockModEntities;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sae Dribble: the user's feint reaches along his look; the first one it catches within about 10
 * blocks is stunned and put aside in front of him (PlaceSaeCanetaProjectileHitsLivingEntityProcedure).
 */
public class SaeDribbleSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, a default PlayerVariables is compared, so the check still
		// runs without throwing.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.SAE_DRIBBLE.get()).m_41611_().getString())) {
			TesouraAnimProcedure.execute(world, entity);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server plays the sound at the call point for nearby players. A client
					// level plays it locally only.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Shows 20 particles one block above the call point, spread 0.5 across and 0.6 up, on
			// the server only.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(CraftlockModParticleTypes.SAE_NUMBERS.get(), x, (y + 1), z, 20, 0.5, 0.6, 0.5, 0.05);
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				// The arrow is spawned only on the server level.
				if (!projectileLevel.m_5776_()) {
					// This one-off object only builds the arrow. getArrow receives 0 damage and 0
					// knockback and sets the user as its shooter.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new PlaceSaeCanetaEntity((EntityType<PlaceSaeCanetaEntity>) CraftlockModEntities.PLACE_SAE_CANETA.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 0, 0);
					// From just below the eyes along the look at 2 blocks a tick, gone after 5 ticks.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					// With inaccuracy 0 the arrow follows the look vector exactly, with no random
					// spread.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
					projectileLevel.m_7967_(_entityToSpawn);
					// At 2 blocks a tick, 5 ticks gives a reach of about 10 blocks before the
					// arrow is discarded.
					CraftlockMod.queueServerWork(5, () -> _entityToSpawn.m_146870_());
				}
			}
		}
	}
}
