/*
 * Applies the bonus and aura that an entity's player variables select, at the given position. Each
 * check reads the capability again, and falls back to a fresh PlayerVariables when it is missing.
 * The Buff string selects at most one bonus: a fixed stat written and synced, a persistent-data
 * flag, or a short effect. Flow_Name then selects the particles: Aiku goes to
 * AikuFlowParticlesProcedure, and every other name gets two dust bursts plus, for known names, one
 * extra particle type. Last, a Destroyer talent passes three CD effects to the entity.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class FlowStateOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, orElse gives a default PlayerVariables, so these equals
		// checks still run on its defaults, but every ifPresent write below does nothing.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Hitbox")) {
			{
				// The value is a constant, so each call writes 15 again and syncs it to the
				// client; nothing in this method restores an earlier size.
				final double _setval = 15;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HitBox_Size = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Tackle Cooldown")) {
			// Unlike the other buffs, this one writes no capability field; it leaves a GeniusFlow
			// true flag in the entity's persistent data, which no code here clears.
			entity.getPersistentData().m_128379_("GeniusFlow", true);
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Tackle Hitbox")) {
			{
				final double _setval = 6;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Tackle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Power")) {
			{
				final double _setval = 10;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KIckPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Meta Vision")) {
			// Applied only when the entity's level is not client side, for 5 ticks at amplifier 1
			// with both flags false, so the effect lapses unless another call renews it within 5
			// ticks.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.META_VISION.get(), 5, 1, false, false));
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Jump")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 1, false, false));
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Speed")) {
			// Speed gets a longer window, 20 ticks, and a higher amplifier, 4, than the other
			// effect buffs.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 4, false, false));
		} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Buff.equals("Tower")) {
			// Tower reuses META_VISION at amplifier 2 instead of the Meta Vision buff's 1.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.META_VISION.get(), 5, 2, false, false));
		}
		// Negated test: every name except Aiku takes the dust-and-particle branch, and Aiku alone
		// goes to the else branch.
		if (!(entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name
				.equals("Aiku")) {
			// The command source sits one block above the given position, so each ~ in the command
			// resolves to that point; level 4 lets the particle command run. This burst is black
			// dust of size 1, five particles, spread 0.2, 0.4, 0.2.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						"particle minecraft:dust 0 0 0 1 ~ ~ ~ 0.2 0.4 0.2 2 5 force");
			// RGB is replaced by the three aura doubles joined with spaces, e.g. AuraR 1, AuraG
			// 0.5, AuraB 0 gives "particle minecraft:dust 1.0 0.5 0.0 1.2 ~ ~ ~ 0.2 0.4 0.2 2 8
			// force", eight particles of size 1.2.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						("particle minecraft:dust RGB 1.2 ~ ~ ~ 0.2 0.4 0.2 2 8 force").replace("RGB",
								"" + (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CraftlockModVariables.PlayerVariables())).AuraR
										+ " "
										+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CraftlockModVariables.PlayerVariables())).AuraG
										+ " "
										+ (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CraftlockModVariables.PlayerVariables())).AuraB));
			// At most one of these names matches; any other non-Aiku name gets only the two dust
			// bursts above.
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Numbers")) {
				// sendParticles arguments: type, position one block up, count, x/y/z spread,
				// speed; here 3 particles with a 0.3, 0.6, 0.3 spread.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(CraftlockModParticleTypes.SAE_NUMBERS.get(), x, y + 1, z, 3, 0.3, 0.6, 0.3, 0.05);
			} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Red Thunder")) {
				// Red Thunder spawns 8 particles with speed 0.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(CraftlockModParticleTypes.KING_PARTICLE.get(), x, y + 1, z, 8, 0.4, 0.6, 0.4, 0);
			} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Puzzle")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(CraftlockModParticleTypes.PUZZLE.get(), x, y + 1, z, 3, 0.3, 0.6, 0.3, 0.05);
			} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Ash")) {
				// Ash uses the densest burst, 40 vanilla particles with speed 0.01.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123783_, x, y + 1, z, 40, 0.3, 0.6, 0.3, 0.01);
			} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Blue Petal")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(CraftlockModParticleTypes.BLUE_PETAL.get(), x, y + 1, z, 5, 0.3, 0.6, 0.3, 0.04);
			} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Cherry")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_276452_, x, y + 1, z, 5, 0.3, 0.6, 0.3, 0.05);
			} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Bubble")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123795_, x, y + 1, z, 20, 0.3, 0.6, 0.3, 0.05);
			} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("CopyCard")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(CraftlockModParticleTypes.COPY_PARTICLE.get(), x, y + 1, z, 8, 0.3, 0.6, 0.3, 0.05);
			} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Crow")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(CraftlockModParticleTypes.CROWN_PARTICLE.get(), x, y + 1, z, 8, 0.3, 0.6, 0.3, 0.03);
			} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Shapes")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(CraftlockModParticleTypes.SHAPES.get(), x, y + 1, z, 4, 0.3, 0.6, 0.3, 0.03);
			} else if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Wild Card")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(CraftlockModParticleTypes.CARDS_PARTICLE.get(), x, y + 1, z, 2, 0.3, 0.6, 0.3, 0.03);
			}
		} else {
			// Aiku particles are left entirely to that procedure, so no dust is spawned on this
			// path.
			AikuFlowParticlesProcedure.execute(world, x, y, z, entity);
		}
		// Checked after and apart from the buff and flow branches, so it runs whatever Buff and
		// Flow_Name hold.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Destroyer")) {
			// Each of the three calls passes one CD effect to the same entity method; a non-living
			// entity skips all three.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CraftlockModMobEffects.CD_1.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CraftlockModMobEffects.CD_2.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CraftlockModMobEffects.CD_3.get());
		}
	}
}
