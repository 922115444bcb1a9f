/*
 * Handles the celebration key. If the entity has the CELEBRATION effect, it removes the effect,
 * plays the celebration animation, and 20 ticks later spawns particles, plays a firework blast
 * sound and adds 10 TP. Without the effect, a player on the side where m_5776_ is false gets a
 * chat message instead.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CelebrationKeyOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.CELEBRATION.get()) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CraftlockModMobEffects.CELEBRATION.get());
			CelebrationAnimProcedure.execute(world, entity);
			// The delayed task uses the x, y and z captured at key press, so the effects appear
			// where the player stood at that moment, even if they have moved since.
			CraftlockMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 30, 1, 1, 1, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The sound uses volume 8 and pitch 1. The branch on m_5776_ picks between
						// the two level sound calls.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")), SoundSource.PLAYERS, 8, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")), SoundSource.PLAYERS, 8, 1, false);
					}
				}
				// TP is read and then written back plus 10, so 15 becomes 25. Without the
				// capability, the read sees default values and the write is dropped.
				double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).TP + 10;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TP = _setval;
					capability.syncPlayerVariables(entity);
				});
			});
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You need to score a goal before celebrate!"), false);
	}
}
