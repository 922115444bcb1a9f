package net.mcreator.newcraftlock.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Using a skill item makes it the skill on offer: its name (the form the skill comparisons use)
 * goes to "SkillAtual", its cooldown to "Skill_CD", and the skill slot screen opens.
 */
public class SkillItemRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity returns before anything is stored, so no cooldown is set and no screen
		// opens.
		if (entity == null)
			return;
		entity.getPersistentData().m_128359_("SkillAtual", itemstack.m_41611_().getString());
		SetCDProcedure.execute(entity);
		OpenSelectSkillProcedure.execute(world, x, y, z, entity);
	}
}
