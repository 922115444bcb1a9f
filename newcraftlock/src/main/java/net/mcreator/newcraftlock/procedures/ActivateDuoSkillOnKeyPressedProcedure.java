/*
 * Joins the caller to a nearby partner for a duo skill. Entities in a box grown by 10 around (x,
 * y, z) are sorted nearest first by m_20238_. Each one is checked against the caller. A partner
 * must be a LivingEntity other than the caller, have the same chest-slot item as the caller, and
 * carry DUO_SKILL whose m_19564_ value is 1. For each match, the partner's DUO_SKILL is cleared
 * with m_21195_, the caller is moved to the partner's position, the partner is flagged "DUO", the
 * caller is stunned and DuoOneAnimProcedure runs.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ActivateDuoSkillOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The predicate accepts everything, so the only filters are the conditions inside the
			// loop.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
				}
			}.compareDistOf(x, y, z)).toList();
			// There is no break, so every match is handled in nearest-first order. If several
			// match, the caller ends up at the farthest one.
			for (Entity entityiterator : _entfound) {
				// A non-living entity gets ItemStack.f_41583_ as its chest stack. Items are
				// compared by reference with ==.
				if ((entity != entityiterator && ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == (entityiterator instanceof LivingEntity _entGetArmor1
						? _entGetArmor1.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41720_()) && entityiterator instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(CraftlockModMobEffects.DUO_SKILL.get()))
						&& (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(CraftlockModMobEffects.DUO_SKILL.get()) ? _livEnt.m_21124_(CraftlockModMobEffects.DUO_SKILL.get()).m_19564_() : 0) == 1) {
					if (entityiterator instanceof LivingEntity _entity) {
						_entity.m_21195_(CraftlockModMobEffects.DUO_SKILL.get());
					}
					{
						Entity _ent = entity;
						// The coordinates go through m_6021_ on the entity. For a ServerPlayer,
						// the same coordinates are also sent through f_8906_.m_9774_ together with
						// the caller's own m_146908_ and m_146909_ values.
						_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
					{
						boolean _setval = true;
						// The flag is set on the partner, not the caller.
						entityiterator.getPersistentData().m_128379_("DUO", _setval);
					}
					// STUN lasts 40 ticks at amplifier 1, with both boolean flags false. It is
					// only applied when the level's m_5776_ is false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 40, 1, false, false));
					DuoOneAnimProcedure.execute(world, entity);
				}
			}
		}
	}
}
