/*
 * Stores a random value drawn with bounds 1 and 5 under the RandomDribble persistent-data key. It
 * then sets the player's Weapon to the m_41611_ text of a DRIBBLE_DASH stack and runs
 * USeWeapon2OnKeyProcedure. Last, it applies TALENT_CD for 10 ticks at amplifier 1.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MonsterTalentProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RandomSkill = 0;
		entity.getPersistentData().m_128347_("RandomDribble", Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
		{
			String _setval = new ItemStack(CraftlockModItems.DRIBBLE_DASH.get()).m_41611_().getString();
			entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Weapon = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Weapon and RandomDribble are both written before this call, so the procedure runs with
		// them already set.
		USeWeapon2OnKeyProcedure.execute(world, x, y, z, entity);
		// The effect is added only to living entities, and only when m_5776_ on the entity's
		// m_9236_ returns false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.TALENT_CD.get(), 10, 1, false, false));
	}
}
