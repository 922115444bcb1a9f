/*
 * Drives an entity each tick from the level of its VECTOR_BALL effect. The level is read with
 * m_19564_ and taken as 0 when the entity is not living or lacks the effect, so level 0 does
 * nothing. Levels 7 and 8 are tested in their own if blocks, and levels 1 to 6 in one else-if
 * chain. Each level builds a vector for m_20256_ from m_20154_ and the doubles vX, vY and vZ in
 * the entity's persistent data. Several levels also search world.m_6907_() for entries whose
 * display name equals the entity's, and use that entry's facing, position or stored PlanetX/Y/Z.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.ArrayList;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class VectorBallOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.VECTOR_BALL.get()).m_19564_() : 0) == 7) {
			// Each component is the matching m_20154_ component times its stored factor: with
			// m_20154_ (0.5, -0.2, 0.8) and vX, vY, vZ of 2, 1, 2, the vector is (1.0, -0.2, 1.6).
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("vX"), entity.m_20154_().f_82480_ * entity.getPersistentData().m_128459_("vY"), entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("vZ")));
			entity.m_20242_(true);
			// The m_6907_ list is copied into an ArrayList, so the loop walks a snapshot; every
			// loop below does the same.
			for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
				if (entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// Tracking switches off only when the entity's coordinates equal the matched
					// entry's PlanetX, PlanetY and PlanetZ exactly as doubles, so a near miss
					// keeps it on. Tracking is read from the entity's own data, while the Planet
					// coordinates come from the matched entry.
					if (entity.m_20185_() == entityiterator.getPersistentData().m_128459_("PlanetX") && entity.m_20186_() == entityiterator.getPersistentData().m_128459_("PlanetY") && entity.m_20189_() == entityiterator.getPersistentData().m_128459_("PlanetZ"))
						entity.getPersistentData().m_128379_("Tracking", false);
					// This runs after m_20256_ has already used m_20154_ for this tick; with
					// several matches, the last entry in the list decides the final m_7618_
					// target.
					if (entity.getPersistentData().m_128471_("Tracking"))
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.getPersistentData().m_128459_("PlanetX"), entityiterator.getPersistentData().m_128459_("PlanetY"), entityiterator.getPersistentData().m_128459_("PlanetZ")));
					else
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()));
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.VECTOR_BALL.get()).m_19564_() : 0) == 8) {
			for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
				if (entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// The vertical part uses the matched entry's m_20154_ y, negated and scaled by
					// vX rather than vY: with entry y -0.4 and vX 2 it is 0.8. If no entry
					// matches, m_20256_ is never called, yet m_20242_(true) below still runs.
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("vX"), entityiterator.m_20154_().f_82480_ * -1 * entity.getPersistentData().m_128459_("vX"), entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("vZ")));
				}
			}
			entity.m_20242_(true);
		}
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.VECTOR_BALL.get()).m_19564_() : 0) == 1) {
			// Level 1 puts vY in unscaled, so vY 0.3 gives a vertical part of 0.3 whichever way
			// the entity faces.
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("vX"), entity.getPersistentData().m_128459_("vY"), entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("vZ")));
			entity.m_20242_(true);
		} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.VECTOR_BALL.get()).m_19564_() : 0) == 2) {
			// Same vector as level 1, but it is set only when some entry matches the name, and
			// each match writes the same value again.
			for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
				if (entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("vX"), entity.getPersistentData().m_128459_("vY"), entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("vZ")));
				}
			}
			entity.m_20242_(true);
		} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.VECTOR_BALL.get()).m_19564_() : 0) == 3) {
			for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
				if (entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// The horizontal parts follow the entity's own m_20154_, while the vertical
					// part is the matched entry's m_20154_ y times vY.
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("vX"), entityiterator.m_20154_().f_82480_ * entity.getPersistentData().m_128459_("vY"), entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("vZ")));
				}
			}
			entity.m_20242_(true);
		} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.VECTOR_BALL.get()).m_19564_() : 0) == 4) {
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("vX"), -0.5, entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("vZ")));
			entity.m_20242_(true);
		} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.VECTOR_BALL.get()).m_19564_() : 0) == 5) {
			// This level never calls m_20242_. For a matched entry, m_6144_ false steers the
			// entity along that entry's m_20154_ scaled by vX, vY and vZ, and m_6144_ true sets a
			// zero vector.
			for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
				if (!entityiterator.m_6144_()) {
					if (entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
						entity.m_20256_(new Vec3(entityiterator.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("vX"), entityiterator.m_20154_().f_82480_ * entity.getPersistentData().m_128459_("vY"), entityiterator.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("vZ")));
					}
				} else {
					if (entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
						entity.m_20256_(new Vec3(0, 0, 0));
					}
				}
				// This is checked only for the name match, so that player being in the air removes
				// the effect.
				if (!entityiterator.m_20096_() && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// The loop keeps running after removal, because the level was read before it
					// started.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(CraftlockModMobEffects.VECTOR_BALL.get());
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.VECTOR_BALL.get()).m_19564_() : 0) == 6) {
			entity.m_20242_(true);
			// The m_19557_ thresholds are checked from highest down: 20 or more gives vertical
			// 0.4, 18 to 19 gives 0.2, 10 to 17 gives 0, and 0 to 9 gives -0.35, so a value of 19
			// yields 0.2. A negative value matches no branch and leaves the vector untouched.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.VECTOR_BALL.get()).m_19557_() : 0) >= 20) {
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("vX"), 0.4, entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("vZ")));
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.VECTOR_BALL.get()).m_19557_() : 0) >= 18) {
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("vX"), 0.2, entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("vZ")));
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.VECTOR_BALL.get()).m_19557_() : 0) >= 10) {
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("vX"), 0, entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("vZ")));
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.VECTOR_BALL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.VECTOR_BALL.get()).m_19557_() : 0) >= 0) {
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("vX"), -0.35, entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("vZ")));
			}
		}
	}
}
