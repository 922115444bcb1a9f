/*
 * Calls a fixed list of skill procedures in order, all with the same world, position and entity,
 * after a single null guard. Which skills actually act is left to the called procedures; for
 * example, DevourSkillProcedure first checks the stored weapon. After the list, one more skill
 * runs only if the entity has the FLOW_STATE effect or its stored talent is exactly "Domain".
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ConnectSkillsHereProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The calls run one after another on the same entity, so any player variables or effects
		// an earlier skill changes are already in place when a later one runs. Reordering the list
		// can change the outcome.
		TwoGunVolleyProcedure.execute(world, x, y, z, entity);
		GodspeeddashProcedure.execute(world, x, y, z, entity);
		MasterDomainSkillProcedure.execute(world, x, y, z, entity);
		PerfectDirectShotSkillProcedure.execute(world, x, y, z, entity);
		PerfectBigBangDriveProcedure.execute(world, x, y, z, entity);
		DragonDriveSkillProcedure.execute(world, x, y, z, entity);
		IsolateProcedure.execute(world, x, y, z, entity);
		RightJumpSkillProcedure.execute(world, x, y, z, entity);
		LeftJumpSkillProcedure.execute(world, x, y, z, entity);
		GkSenseProcedure.execute(world, x, y, z, entity);
		// These calls receive only the world and the entity, so the x, y, z given to this method
		// are not passed on to them.
		ZombieDribbleProcedure.execute(world, entity);
		DevourSkillProcedure.execute(world, x, y, z, entity);
		WebSkilllProcedure.execute(world, x, y, z, entity);
		LeftVolleyWildCardSkillProcedure.execute(world, x, y, z, entity);
		RobotWildCardProcedure.execute(world, entity);
		WildGeniusProcedure.execute(world, x, y, z, entity);
		MidAirElasticoSkillProcedure.execute(world, x, y, z, entity);
		IronHeadSkillProcedure.execute(world, x, y, z, entity);
		RiptideSkillProcedure.execute(world, x, y, z, entity);
		ScorpionSkillProcedure.execute(world, x, y, z, entity);
		EternalBlizzardSkillProcedure.execute(world, x, y, z, entity);
		IronWildHeadProcedure.execute(world, x, y, z, entity);
		PlanetHotlineSkillProcedure.execute(world, x, y, z, entity);
		DuoShockVolleyProcedure.execute(world, x, y, z, entity);
		TrueSwordScrewSkillProcedure.execute(world, x, y, z, entity);
		SaeDribbleSkillProcedure.execute(world, x, y, z, entity);
		IntimidateSkillProcedure.execute(world, x, y, z, entity);
		GodspeedstealskillProcedure.execute(world, x, y, z, entity);
		GodspeedShotSkillModeProcedure.execute(world, entity);
		TrueBHTrapProcedure.execute(world, entity);
		ROulleteProcedure.execute(world, entity);
		// A missing capability falls back to a fresh PlayerVariables, so the talent test reads
		// that default instead of failing. Either condition on its own is enough to trigger the
		// skill.
		if ((entity instanceof LivingEntity _entGetArmor0 && _entGetArmor0.m_21023_(CraftlockModMobEffects.FLOW_STATE.get()))
		 || ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Domain")))
			NiceToMeetYouSKILLProcedure.execute(world, x, y, z, entity);
	}
}
