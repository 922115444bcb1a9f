/*
 * Runs the SPATIAL_AWARENESS skill when the entity's Weapon variable equals the m_41611_() text of
 * a new SPATIAL_AWARENESS stack. A living entity first gets two hidden effects with duration 30
 * and amplifier 200. Then, through CraftlockMod.queueServerWork(30, ...), it searches the 10 box
 * around the original point for entities flagged Ball. It gives each one the entity's m_5446_()
 * text and moves the entity onto it, and a Defender gains 2 TP per ball.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RinCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.SPATIAL_AWARENESS.get()).m_41611_().getString())) {
			// Both effects are only applied where m_9236_().m_5776_() is false, and the two false
			// flags are passed as the last MobEffectInstance arguments.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 200, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30, 200, false, false));
			// The search uses the captured x, y, z, so moving during the delay does not shift the
			// search area.
			CraftlockMod.queueServerWork(30, () -> {
				{
					Vec3 _center = new Vec3(x, y, z);
					// Entities are visited nearest first; with several Ball entities in range, the
					// entity is moved to each in turn and ends on the farthest one.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd2 -> _entcnd2.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only the Ball flag is checked here, unlike the right-jump skill, which
						// also needs KICK.
						if (entityiterator.getPersistentData().m_128471_("Ball")) {
							// The ball's m_6593_ value becomes the text of the entity's m_5446_()
							// component.
							entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
							entity.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
							// For a ServerPlayer, the connection at f_8906_ repeats the move and
							// passes the entity's own m_146908_() and m_146909_() values.
							if (entity instanceof ServerPlayer serverPlayer) {
								serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity.m_146908_(), entity.m_146909_());
							}
							// A Defender gains 2 TP for each Ball found, so with two balls in
							// range TP goes from 5 to 7 to 9.
							if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Position
									.equals("Defender")) {
								{
									// TP is read again on every pass, so each ball adds to the
									// total already written by the previous one.
									double _setval = (double) (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftlockModVariables.PlayerVariables())).TP) + 2);
									entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			});
		}
	}
}
