/*
 * Runs when the talent key is pressed and picks an action from the player's stored Talent string,
 * which is read from the player-variables capability (a fresh default object stands in when the
 * entity lacks it). While the TALENT_CD effect is active, only a Monster follow-up can fire.
 * Otherwise the matching talent applies effects, moves tagged "Ball" entities, launches the
 * player, or fires a projectile, and most branches then start TALENT_CD as their cooldown. The
 * Natural Riptider mode toggle sits outside the cooldown check and works at any time. Each talent
 * is matched against the fresh capability value, so only one talent branch does anything per
 * press.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.entity.CopyTalentEntity;
import net.mcreator.newcraftlock.init.CraftlockModEntities;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TalentOnKeyPressedProcedure {
	/**
	 * x, y, z are the press position used as the centre for Domain and SuperJump; entity is the
	 * presser, and a null entity ends the call at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// TALENT_CD acts as the cooldown: while it lasts, the whole else branch is skipped, so no
		// talent effect or cooldown is applied again.
		if (entity instanceof LivingEntity _livEnt56 && _livEnt56.m_21023_(CraftlockModMobEffects.TALENT_CD.get())) {
			// A Monster player who presses again during cooldown triggers MonsterTalentProcedure,
			// but only while the META_VISION from the first press is still active.
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Monster")) {
				if (entity instanceof LivingEntity _livEnt59) {
					if (_livEnt59.m_21023_(CraftlockModMobEffects.META_VISION.get())) {
						{
							MonsterTalentProcedure.execute(
									world, x, y, z, entity);
						}
					}
				}
			}
		} else {
			// Durations are in ticks at 20 per second, so 2400 is two minutes of META_VISION and
			// 4800 is a four-minute cooldown; amplifier 1 is level II.
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("MetaVision")) {
				// Effects are added only on the server side; on the client this step does nothing,
				// and the server copy is the one that counts.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.META_VISION.get(), 2400, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.TALENT_CD.get(), 4800, 1, (false), (false)));
			}
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Puppeteer")) {
				// The player list is copied first, so the loop walks a snapshot instead of the
				// live list.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// A player gets FLOW_STATE when their chest-slot item equals the presser's.
					// For example, two players in iron chestplates match. The presser always
					// matches itself, and an empty slot on both sides also counts as a match.
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == (entityiterator instanceof LivingEntity _entGetArmor1
							? _entGetArmor1.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41720_()) {
						if (entityiterator instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.FLOW_STATE.get(), 600, 1, (false), (false)));
					}
				}
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.TALENT_CD.get(), 4800, 1, (false), (false)));
			}
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("DefenseMetaVision")) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.META_VISION.get(), 2400, 2, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.TALENT_CD.get(), 4800, 1, (false), (false)));
			}
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Copycat")) {
				// Roughly a 20% chance to copy; otherwise the player gets a "Copy Failed!" chat
				// message (not the action bar, since the flag is false).
				if ((Math.random() < 0.2)) {
					{
						CopyCat1ProjectileHitsLivingEntityProcedure.execute(
								world, x, y, z, entity);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Copy Failed!"), (false));
				}
				// The 6000-tick (five-minute) cooldown is applied whether or not the copy
				// succeeded.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.TALENT_CD.get(), 6000, 1, (false), (false)));
			}
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Predator_Eye")) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.META_VISION.get(), 1200, 3, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.TALENT_CD.get(), 2400, 1, (false), (false)));
			}
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Monster")) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.META_VISION.get(), 1200, 4, (false), (false)));
				// Monster stacks a vanilla effect at the same duration and amplifier as its
				// level-V META_VISION, with half the cooldown of MetaVision.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 1200, 4, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.TALENT_CD.get(), 2400, 1, (false), (false)));
			}
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Domain")) {
				// The stronger Domain pull needs both an active FLOW_STATE and Flow_Name
				// "Control", for example as granted by a Puppeteer press; anything else falls to
				// the weaker branch.
				if (((entity instanceof LivingEntity _livEnt298 && _livEnt298.m_21023_(CraftlockModMobEffects.FLOW_STATE.get()))) && (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftlockModVariables.PlayerVariables())).Flow_Name.equals("Control")) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						// Inflating a zero-size box by 15 searches a 30-block cube around the
						// press point. The results are sorted nearest-first, but every match is
						// handled.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only entities tagged Ball are pulled, and only if their display name
							// is the presser's name or "None", that is, unclaimed or already owned
							// by this presser.
							if ((entityiterator.getPersistentData().m_128471_("Ball"))
									&& ((entityiterator.m_5446_().getString().equals(entity.m_5446_().getString()))
											|| (entityiterator.m_5446_().getString().equals("None")))) {
								// The ball is moved to the press point, popped upward with a
								// vertical velocity of 0.5, and renamed to the presser, which
								// claims it so other players can no longer pull it.
								entityiterator.m_6021_(x, y, z);
								// A ServerPlayer is also moved through its connection so the
								// client's position agrees.
								if ((entityiterator) instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x, y, z, entityiterator.m_146908_(), entityiterator.m_146909_());
								entityiterator.m_20256_(new Vec3(0, 0.5, 0));
								entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
							}
						}
					}
					// The cooldown is only 40 ticks (2 s) in the Control case, against 100 ticks
					// with a 5-block reach in the plain case.
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.TALENT_CD.get(), 40, 1, (false), (false)));
				} else {
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator.getPersistentData().m_128471_("Ball"))
									&& ((entityiterator.m_5446_().getString().equals(entity.m_5446_().getString()))
											|| (entityiterator.m_5446_().getString().equals("None")))) {
								entityiterator.m_6021_(x, y, z);
								if ((entityiterator) instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x, y, z, entityiterator.m_146908_(), entityiterator.m_146909_());
								entityiterator.m_20256_(new Vec3(0, 0.5, 0));
								entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
							}
						}
					}
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.TALENT_CD.get(), 100, 1, (false), (false)));
				}
			} else {
				// SuperJump is tested only in the else of the Domain check, so it runs for any
				// Talent that is not "Domain".
				if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("SuperJump")) {
					// Particles are broadcast only from a ServerLevel: 20 of them spread 2 blocks
					// sideways and 0.1 vertically.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 20, 2, 0.1, 2, 0.02);
					// The server plays the sound for all nearby listeners with no excluded player;
					// a client plays it locally, so each side handles its own audio.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 4, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 4, 1,
									false);
						}
					}
					// Setting the velocity outright to (0, 2, 0) discards any horizontal momentum
					// the player had.
					entity.m_20256_(new Vec3(0, 2, 0));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.TALENT_CD.get(), 100, 1, (false), (false)));
				}
			}
			// Talented Apprentice sets no TALENT_CD here, so it can fire on every press until some
			// other code applies a cooldown.
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Talented Apprentice")) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						// The anonymous helper builds the CopyTalentEntity owned by the shooter,
						// with zero damage, zero knockback and the silent flag set.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new CopyTalentEntity((EntityType<CopyTalentEntity>) CraftlockModEntities.COPY_TALENT.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 0, 0);
						// It spawns 0.1 below eye height and flies along the look vector at speed
						// 20 with zero inaccuracy.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 20, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			}
		}
		// This check runs whether or not TALENT_CD is active.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Natural Riptider")) {
			// The mode in persistent data cycles RIGHT to LEFT to OFF and back to RIGHT, and each
			// step shows the new mode on the action bar.
			if (entity.getPersistentData().m_128461_("RIPTIDE").equals("RIGHT")) {
				entity.getPersistentData().m_128359_("RIPTIDE", "LEFT");
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("LEFT"), (true));
			} else if (entity.getPersistentData().m_128461_("RIPTIDE").equals("LEFT")) {
				entity.getPersistentData().m_128359_("RIPTIDE", "OFF");
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("OFF"), (true));
			} else if (entity.getPersistentData().m_128461_("RIPTIDE").equals("OFF")) {
				entity.getPersistentData().m_128359_("RIPTIDE", "RIGHT");
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("RIGHT"), (true));
			} else {
				// Any other stored value, including a missing key, is reset to RIGHT without a
				// message, so the first press only starts the cycle.
				entity.getPersistentData().m_128359_("RIPTIDE", "RIGHT");
			}
		}
	}
}
