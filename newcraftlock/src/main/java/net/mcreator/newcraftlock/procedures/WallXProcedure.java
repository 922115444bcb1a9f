/*
 * Handles a SHOT_BLOCK action when the entity's stored Weapon string equals the SHOT_BLOCK item's
 * hover name. DomainAnimProcedure runs first; then every nearby entity flagged Ball, with KICK set
 * and a name other than the user's, is caught. Catching clears KICK, zeroes the ball's m_20256_,
 * moves the user onto the ball and stuns both. It also renames the ball to the user's display name
 * and plays the kick sound, and a Defender user gains one TP per caught ball.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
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

public class WallXProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Weapon.equals(new ItemStack(CraftlockModItems.SHOT_BLOCK.get()).m_41611_().getString())) {
			// DomainAnimProcedure runs whenever the weapon matches, even if no ball is found.
			DomainAnimProcedure.execute(world, entity);
			{
				Vec3 _center = new Vec3(x, y, z);
				// Radius 20 gives a 40-block cube around (x, y, z), walked nearest first by
				// m_20238_.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.getPersistentData().m_128471_("Ball")) {
						if (!entityiterator.m_5446_().getString().equals(entity.m_5446_().getString()) && entityiterator.getPersistentData().m_128471_("KICK")) {
							entityiterator.getPersistentData().m_128379_("KICK", false);
							entityiterator.m_20256_(new Vec3(0, 0, 0));
							{
								Entity _ent = entity;
								// A ServerPlayer also gets m_9774_ on f_8906_ with the same
								// coordinates and its own current m_146908_ and m_146909_. With
								// several caught balls in one call, the last and farthest one
								// decides where the user ends up.
								_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							// User and ball each get STUN for 20 ticks at amplifier 1, with the
							// ambient and visible flags false, and only where m_5776_ is false; on
							// a client neither gets it.
							if (entity instanceof LivingEntity _entity)
								if (!_entity.m_9236_().m_5776_()) {
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
								}
							if (entityiterator instanceof LivingEntity _entity)
								if (!_entity.m_9236_().m_5776_()) {
									_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.STUN.get(), 20, 1, false, false));
								}
							// The ball now carries the user's name, so this user's WallCProcedure
							// skips it. The name matches in VectorBallOnEffectActiveTickProcedure
							// now pair it with entries of that name.
							entityiterator.m_6593_(Component.m_237113_(("" + entity.m_5446_().getString())));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 3, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:kick")), SoundSource.PLAYERS, 3, 1, false);
								}
							}
							if (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).Position.equals("Defender")) {
								{
									// As in WallCProcedure, each caught ball adds one TP to a
									// Defender, and nothing is stored when the capability is
									// absent.
									double _setval = entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()).TP + 1;
									entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
