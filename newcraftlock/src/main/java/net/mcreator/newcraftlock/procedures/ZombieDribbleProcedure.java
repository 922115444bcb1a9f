/*
 * When Weapon matches the display string of the Zombie Dribble item, this plays the zombie ambient
 * sound at volume 3 and lifts STUN from the user. It then sends each of his own balls within 4
 * blocks forward and gives him the same velocity. Each ball is flagged Drible, and a queued task
 * clears it. The user's name is the ownership test, matched against each ball's name.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Zombie Dribble: the user shakes off a stun and lurches on with his own ball, which for 60 ticks
 * no tackle takes ("Drible") and no block stops (UNBLOCK).
 */
public class ZombieDribbleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a new default PlayerVariables, and that object's
		// Weapon is compared instead.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.ZOMBIEDRIBBLE_SKILL.get()).m_41611_().getString())) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.ambient")), SoundSource.PLAYERS, 3, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.ambient")), SoundSource.PLAYERS, 3, 1, false);
				}
			}
			// Only STUN is removed, only from a LivingEntity, and with no m_5776_() check, unlike
			// the UNBLOCK grant below.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CraftlockModMobEffects.STUN.get());
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box reaches 4 along each axis from the user's own position, and only balls named
			// after him are taken.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					entityiterator.getPersistentData().m_128379_("Drible", true);
					// UNBLOCK goes only to a LivingEntity ball and only where its level's
					// m_5776_() is false, for 60 ticks at amplifier 1.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.UNBLOCK.get(), 60, 1, false, false));
					// The ball gets 2.5 times the horizontal m_20154_ with no vertical part.
					// Example: (0.8, y, 0.6) gives (2.0, 0, 1.5).
					entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2.5), 0, (entity.m_20154_().f_82481_ * 2.5)));
					// The lambda captures entityiterator directly, since it is effectively final
					// within each pass of the loop.
					CraftlockMod.queueServerWork(60, () -> entityiterator.getPersistentData().m_128379_("Drible", false));
				}
			}
			// The user moves with the same velocity as his ball, even when no own ball was found.
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2.5), 0, (entity.m_20154_().f_82481_ * 2.5)));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 20, 1, 1, 1, 0.2);
		}
	}
}
