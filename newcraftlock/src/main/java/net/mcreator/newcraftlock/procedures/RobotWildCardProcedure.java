package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RobotWildCardProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The weapon is matched by display name against a fresh Robot Run stack, so the check
		// depends on the item's current name.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.ROBOT_RUN.get()).m_41611_().getString())) {
			// Only the "Wild Card" talent is allowed here; players with any other talent just get
			// the refusal message.
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Wild Card")) {
				RunAnimationProcedure.execute(world, entity);
				{
					Entity _ent = entity;
					// The "Run" flag stays set until the release procedure clears it and triggers
					// the kick animation.
					_ent.getPersistentData().m_128379_("Run", true);
				}
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("I can't do it..."), false);
		}
	}
}
