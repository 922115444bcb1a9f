/*
 * Tags footballs near a point as kicked by the given entity, skipping all of it while that
 * entity's OnFlow flag is set. It searches a cube centred on (x, y, z) whose half-width is half
 * the entity's HitBox_Size, so a HitBox_Size of 6 reaches 3 blocks each way. Every entity there
 * whose persistent data has Ball set and FLOW unset receives the kicker's KickEffect, its
 * AuraR/G/B colour, the name of its chest-slot item as Team, and KICK set to true. Each capability
 * read falls back to a freshly built PlayerVariables when the entity has none.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KickProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).OnFlow) {
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world
					.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).HitBox_Size / 2), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// The distance sort does not narrow anything here: every matching ball in range is
			// tagged, not only the nearest.
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball") && !entityiterator.getPersistentData().m_128471_("FLOW")) {
					entityiterator.getPersistentData().m_128359_("Effect", (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).KickEffect);
					entityiterator.getPersistentData().m_128347_("BallR", (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraR);
					entityiterator.getPersistentData().m_128347_("BallG", (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraG);
					entityiterator.getPersistentData().m_128347_("BallB", (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).AuraB);
					// A non-living kicker has no armour, so the empty stack's name is stored
					// instead.
					entityiterator.getPersistentData().m_128359_("Team",
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41611_().getString());
					entityiterator.getPersistentData().m_128379_("KICK", true);
				}
			}
		}
	}
}
