/*
 * Runs the goalkeeper ability when the player's Weapon string matches the GOALKEEPER_SENSE item's
 * name and an area grass field block sits just below them. Without that block, it only sends a
 * warning message.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModBlocks;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GkSenseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The match is a string comparison against the name taken from a new stack. Any other
		// Weapon value makes the call do nothing.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.GOALKEEPER_SENSE.get()).m_41611_().getString())) {
			// Either of the two blocks below counts. At y 64, a field block at 63 or at 62 passes.
			if (!(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == CraftlockModBlocks.AREA_GRASS_FIELD.get())
					&& !(world.m_8055_(BlockPos.m_274561_(x, y - 2, z)).m_60734_() == CraftlockModBlocks.AREA_GRASS_FIELD.get())) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You need to be inside the gk area! (Place an Area Block Under You!)"), false);
			} else {
				GKSenseAnimProcedure.execute(world, entity);
				// The effect lasts 100 ticks at amplifier 4, with both boolean flags false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 100, 4, false, false));
			}
		}
	}
}
