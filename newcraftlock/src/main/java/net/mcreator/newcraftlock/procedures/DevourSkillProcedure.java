/*
 * Runs the Devour skill when the entity's stored weapon equals the Devour item's display name. It
 * plays a roar and one lion particle at the given point, then walks every entity within 7.5
 * blocks, nearest first. Entities flagged "Ball" are moved in front of the caster and renamed
 * after it. Entities whose display name differs get two effects and, if players, a message. Each
 * entity whose name matches gives the caster two effects instead, and that includes the caster
 * itself when it is inside the box.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DevourSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The weapon is compared as display-name text, not as an item, so any stored string equal
		// to that name triggers the skill.
		if (((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon).equals(new ItemStack(CraftlockModItems.DEVOUR.get()).m_41611_().getString())) {
			if (world instanceof Level _level) {
				// On the server the sound goes out to nearby players; on the client it plays only
				// locally. A volume of 30 widens the range at which it can be heard.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:roar")), SoundSource.PLAYERS, 30, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:roar")), SoundSource.PLAYERS, 30, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(CraftlockModParticleTypes.LION.get(), x, (y + 1.5), z, 1, 0, 0, 0, 0);
			Vec3 _center = new Vec3(x, y, z);
			// The box reaches 7.5 blocks each way from the given x, y, z, not from the caster's
			// current position.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128471_("Ball")) {
					{
						Entity _ent = entityiterator;
						// The target is one look-vector step ahead of the caster on the horizontal
						// axes only. For example, a caster at x 10 looking along +x (1, 0, 0) puts
						// the ball at x 11 at the caster's own height, and the vertical look
						// component is dropped.
						_ent.m_6021_((entity.m_20185_() + (entity.m_20154_()).f_82479_), (entity.m_20186_()), (entity.m_20189_() + (entity.m_20154_()).f_82481_));
						// A player ball is also moved through its connection, so its client
						// follows the move; its current yaw and pitch are kept.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + (entity.m_20154_()).f_82479_), (entity.m_20186_()), (entity.m_20189_() + (entity.m_20154_()).f_82481_), _ent.m_146908_(), _ent.m_146909_());
					}
					entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
				} else {
					// Sides are decided by display name, so any entity named like the caster
					// counts as the caster and triggers the caster's effects.
					if (!(entityiterator.m_5446_().getString()).equals(entity.m_5446_().getString())) {
						// Both effects last 80 ticks with amplifiers 4 and 1, are neither ambient
						// nor visible, and are applied only on the server.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 4, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 1, false, false));
						// Only players get the chat line; the section-sign code colours it red.
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00a7c You have been Devoured!"), false);
					} else {
						// The effects land on the caster, not on the matched entity, and each
						// further match just reapplies the same 80-tick effects.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 1, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((CraftlockModMobEffects.FLOW_STATE.get()), 80, 1, false, false));
					}
				}
			}
		}
	}
}
