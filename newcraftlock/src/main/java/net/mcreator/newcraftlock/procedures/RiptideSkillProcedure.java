package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RiptideSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only acts when the stored weapon name equals the display name of a fresh Riptide Impact
		// Shot stack, so renaming the item or changing its translation breaks the match.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.RIPTIDE_IMPACT_SHOT.get()).m_41611_().getString())) {
			// Only the "Wild Card" and "Destroyer" talents may use the skill; any other talent
			// gets the refusal message instead.
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Wild Card")
					|| (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Destroyer")) {
				CruzamentoAnimationProcedure.execute(world, entity);
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Collects every entity within 2.5 blocks of the given point (a 5x5x5 box),
					// nearest first, so the closest qualifying ball is handled first.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// A target must carry the "Ball" flag, be on the ground, and have a "Team"
						// tag equal to the display name of the caster's chest item; a non-living
						// caster compares against the empty stack's name.
						if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_20096_() && entityiterator.getPersistentData().m_128461_("Team")
								.equals((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41611_().getString())) {
							// Names the ball after the caster, which marks who last touched it.
							entityiterator.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
							{
								Entity _ent = entityiterator;
								// Moves the ball onto the caster; server players also need their
								// connection told, or the client would snap back.
								_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							{
								// Faces the ball 100 degrees clockwise from the caster's yaw, e.g.
								// a yaw of 30 gives 130. The previous and body rotations are
								// copied too so the turn does not interpolate across a tick.
								double _setval = (double) entity.m_146908_() + 100;
								entityiterator.m_146922_((float) _setval);
								entityiterator.m_146926_(0);
								entityiterator.m_5618_(entityiterator.m_146908_());
								entityiterator.m_5616_(entityiterator.m_146908_());
								entityiterator.f_19859_ = entityiterator.m_146908_();
								entityiterator.f_19860_ = entityiterator.m_146909_();
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							// Both caster and ball are stunned for 20 ticks, which covers the wait
							// before the kick fires.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
							{
								Entity _ent = entityiterator;
								// Stores a fixed launch vector of 1.5 on X and Z with no vertical
								// part; the kick procedure presumably reads these keys.
								_ent.getPersistentData().m_128347_("vX", 1.5);
							}
							{
								Entity _ent = entityiterator;
								_ent.getPersistentData().m_128347_("vY", 0);
							}
							{
								Entity _ent = entityiterator;
								_ent.getPersistentData().m_128347_("vZ", 1.5);
							}
							// Runs 21 ticks later, one tick after the 20-tick stun ends. The x, y,
							// z captured here are the original cast point, so the sound plays
							// there while the kick and particles use the ball's position at that
							// later time.
							CraftlockMod.queueServerWork(21, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 200, 1, 1, 1, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123755_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 0.8, 0.8, 0.8, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123777_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 1);
								// BALL_EFFECT lasts 12 ticks, shorter than the 30 ticks of
								// VECTOR_BALL and VFX.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 30, 6, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VFX.get(), 30, 8, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.BALL_EFFECT.get(), 12, 5, false, false));
							});
						}
					}
				}
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("I can't do it..."), false);
		}
	}
}
