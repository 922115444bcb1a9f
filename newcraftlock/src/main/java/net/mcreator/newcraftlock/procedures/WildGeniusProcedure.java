/*
 * Runs the "wild genius" shot, which needs the matching weapon and either the Wild Card or the
 * Overall Genius talent. Otherwise the player only gets a refusal message. On success it plays the
 * crossing animation and searches a 5-block cube for grounded balls whose Team tag matches the
 * user's chest item name. Each such ball is pulled onto the user, faced along the user's yaw, and
 * stunned along with the user. 21 ticks later it is kicked with an explosion sound, particles and
 * the VECTOR_BALL effect. Every matching ball queues its own delayed kick.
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

public class WildGeniusProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((CraftlockModVariables.PlayerVariables) entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.WILD_GENIUS_SHOT.get()).m_41611_().getString())) {
			// The capability is looked up again for each comparison. A missing capability reads
			// default values and falls through to the refusal branch unless the default Talent
			// matches.
			if (((CraftlockModVariables.PlayerVariables) entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Wild Card")
					|| ((CraftlockModVariables.PlayerVariables) entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent
							.equals("Overall Genius")) {
				// The animation runs before the search, even if no ball turns out to be in range.
				CruzamentoAnimationProcedure.execute(world, entity);
				{
					final Vec3 _center = new Vec3(x, y, z);
					// An inflate of 2.5 gives a cube 5 blocks wide centred on (x, y, z), and balls
					// are processed nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// The ball must be on the ground, and its Team string must equal the hover
						// name of the user's chest slot item. A non-living user compares against
						// the empty stack's name.
						if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_20096_()
								&& entityiterator.getPersistentData().m_128461_("Team").equals((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
										.m_41611_().getString())) {
							entityiterator.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
							{
								Entity _ent = entityiterator;
								// A ServerPlayer's position has to be set through its connection
								// as well, or the client would keep its old position. A ball
								// entity uses only the plain teleport.
								_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							{
								Entity _ent = entityiterator;
								// The ball takes the user's yaw with the pitch levelled to 0. The
								// previous-rotation fields are copied too, so the change snaps
								// without interpolation from the old facing.
								_ent.m_146922_(entity.m_146908_());
								_ent.m_146926_(0);
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							// The user and the ball are both stunned for 20 ticks at amplifier 1,
							// with no ambient flag and no particles.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
							// vX, vY and vZ are all set to 1 before the kick and are left for
							// other procedures to read.
							entityiterator.getPersistentData().m_128347_("vX", 1);
							entityiterator.getPersistentData().m_128347_("vY", 1);
							entityiterator.getPersistentData().m_128347_("vZ", 1);
							// The 21-tick delay lets the 20-tick stun run out one tick before the
							// kick fires. The lambda keeps its own references to world, the user
							// and this ball.
							CraftlockMod.queueServerWork(21, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										// The sound plays at the original (x, y, z), while the
										// kick and particles use the ball's position at the moment
										// the delayed work runs.
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								// The kick is given the ball's current coordinates and the user as
								// its source entity.
								KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
								// Three particle bursts are sent at the ball: 200 spread 1, 20
								// spread 0.8, and 20 spread 1 with speed 1.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 200, (1), (1), (1), 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123755_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 20, (0.8), (0.8), (0.8), 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123777_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 20, (1), (1), (1), 1);
								// VECTOR_BALL lasts 100 ticks at amplifier 5 and is added only on
								// the server.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.VECTOR_BALL.get(), 100, 5, false, false));
							});
						}
					}
				}
			} else {
				// The refusal is shown only to a player on the server side, so a non-player user
				// gets no feedback.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("I can't do it..."), false);
			}
		}
	}
}
