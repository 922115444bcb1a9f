/*
 * Handles a SNAKE_WALL action for an entity whose stored Weapon string equals the SNAKE_WALL
 * item's hover name. On the server it summons a SNAKE mob at (x, y, z); it then sets the user's
 * m_20256_ to (0, 1.5, 0) and searches nearby entities for flagged balls. Each ball with Ball and
 * KICK set and a name other than the user's goes through KickProcedureProcedure, then is
 * relaunched, renamed and marked with particles and sound. A Defender user gains one TP for each
 * such ball.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.init.CraftlockModEntities;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WallCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, orElse supplies a new PlayerVariables, so the comparison
		// uses that default's Weapon.
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Weapon.equals(new ItemStack(CraftlockModItems.SNAKE_WALL.get()).m_41611_().getString())) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = CraftlockModEntities.SNAKE.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The summoned mob takes the user's m_146908_ for all three of its rotation
					// setters, and its m_20334_ vector is zeroed.
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.m_5618_(entity.m_146908_());
					entityToSpawn.m_5616_(entity.m_146908_());
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			entity.m_20256_(new Vec3(0, 1.5, 0));
			{
				Vec3 _center = new Vec3(x, y, z);
				// Inflating a single point by 22.5 makes a 45-block cube, and sorting by m_20238_
				// to the center means nearer balls are handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(22.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.getPersistentData().m_128471_("Ball")) {
						// A ball carrying the user's own name, as WallXProcedure names the balls
						// it catches, is skipped. Clearing KICK below stops a handled ball from
						// passing this check again until KICK is set anew.
						if (!entityiterator.m_5446_().getString().equals(entity.m_5446_().getString()) && entityiterator.getPersistentData().m_128471_("KICK")) {
							// KickProcedureProcedure gets the ball's coordinates and the user, not
							// the ball itself.
							KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 40, 1, 1, 1, 0.2);
							entityiterator.getPersistentData().m_128379_("KICK", false);
							// The horizontal parts are six times the user's m_20154_ x and z, so a
							// look of (0.6, _, 0.8) sends the ball at (3.6, 1.5, 4.8).
							entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 6, 1.5, entity.m_20154_().f_82481_ * 6));
							entityiterator.m_6593_(Component.m_237113_("None"));
							if (world instanceof Level _level) {
								// The server broadcasts the sound through m_5594_ with a null
								// player, while a client plays it locally with m_7785_.
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 3, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 3, 1, false);
								}
							}
							if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Position.equals("Defender")) {
								{
									// The new TP is computed before ifPresent. Without the
									// capability, ifPresent does nothing, so the fallback value is
									// never stored. Two handled balls in one call add 2.
									double _setval = entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).TP + 1;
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
