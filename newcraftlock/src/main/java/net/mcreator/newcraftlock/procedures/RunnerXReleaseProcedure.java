package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RunnerXReleaseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Clears RUNNER before applying the effect, so repeated release events only apply it once
		// per press.
		if (entity.getPersistentData().m_128471_("RUNNER")) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128379_("RUNNER", false);
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 2, false, false));
		}
		// The run started by the robot skill ends here, and the kick animation is played on
		// release.
		if (entity.getPersistentData().m_128471_("Run")) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128379_("Run", false);
			}
			KickAnimProcedure.execute(world, entity);
		}
	}
}
