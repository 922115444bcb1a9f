/*
 * Steers an entity each tick while it has the ball effect, choosing the motion from the effect's
 * amplifier. Amplifiers 1, 2, 4 and 5 turn the yaw by +3, -3, -9 and -10 degrees per tick and
 * flatten the pitch to 0. Amplifier 3 pushes the entity up or down toward the height stored under
 * "vY" in its persistent data. Any other amplifier does nothing.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class BallEffectOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The amplifier is taken as 0 when the entity is not living or lacks the effect, so such
		// entities match none of the branches; the same lookup is repeated in each branch.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CraftlockModMobEffects.BALL_EFFECT.get()) ? _livEnt0.m_21124_(CraftlockModMobEffects.BALL_EFFECT.get()).m_19564_() : 0) == 1) {
			{
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_() + 3);
				_ent.m_146926_(0);
				// Body and head yaw follow the new yaw, and the previous-tick rotations on the
				// next lines are overwritten too, so the turn is not interpolated from the old
				// angle.
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		} else {
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CraftlockModMobEffects.BALL_EFFECT.get()) ? _livEnt0.m_21124_(CraftlockModMobEffects.BALL_EFFECT.get()).m_19564_() : 0) == 2) {
				{
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_() - 3);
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
			} else {
				if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CraftlockModMobEffects.BALL_EFFECT.get()) ? _livEnt0.m_21124_(CraftlockModMobEffects.BALL_EFFECT.get()).m_19564_() : 0) == 3) {
					// Velocity is replaced outright, which zeroes horizontal motion; for example,
					// at Y 70 with vY 64 it becomes (0, -0.5, 0). At exactly vY nothing is set,
					// and a missing vY reads as 0.
					if (entity.m_20186_() > entity.getPersistentData().m_128459_("vY")) {
						entity.m_20256_(new Vec3(0, -0.5, 0));
					} else if (entity.m_20186_() < entity.getPersistentData().m_128459_("vY")) {
						entity.m_20256_(new Vec3(0, 0.5, 0));
					}
				} else {
					if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CraftlockModMobEffects.BALL_EFFECT.get()) ? _livEnt0.m_21124_(CraftlockModMobEffects.BALL_EFFECT.get()).m_19564_() : 0) == 4) {
						{
							Entity _ent = entity;
							// Amplifiers 4 and 5 turn the same way as amplifier 2, only faster: 9
							// and 10 degrees per tick.
							_ent.m_146922_(entity.m_146908_() - 9);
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
					} else {
						if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CraftlockModMobEffects.BALL_EFFECT.get()) ? _livEnt0.m_21124_(CraftlockModMobEffects.BALL_EFFECT.get()).m_19564_() : 0) == 5) {
							{
								Entity _ent = entity;
								_ent.m_146922_(entity.m_146908_() - 10);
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
						}
					}
				}
			}
		}
	}
}
