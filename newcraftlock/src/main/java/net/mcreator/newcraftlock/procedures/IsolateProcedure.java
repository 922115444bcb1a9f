/*
 * Runs Isolate when Weapon names the ISOLATE_SKILL item. It plays a curse sound and pressure
 * particles, then walks every entity in a cube 10 blocks each way. Each living opponent gets
 * blindness and slowness on the server, and players among them also get a chat line. Afterwards
 * the user's ScreenColor is set to 1 and reset to 0 after 20 ticks: by the server work queue on
 * the server, and by a client tick listener on the client.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Isolate: cuts every opponent within 10 blocks off from the play for 60 ticks, blinded and
 * slowed, while the user's own screen goes black, the world shut out around him.
 */
public class IsolateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.ISOLATE_SKILL.get()).m_41611_().getString())) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound reaches nearby players; on the client it is only
					// played locally.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")), SoundSource.PLAYERS, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")), SoundSource.PLAYERS, 3, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(CraftlockModParticleTypes.PRESSURE.get(), x, y, z, 30, 3, 1, 3, 0);
			Vec3 _center = new Vec3(x, y, z);
			// The cube reaches 10 blocks each way, about 17.3 at its corners, and the list is
			// sorted nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Opponents are the living entities, balls aside, not named like the user.
				if (entityiterator instanceof LivingEntity && !entityiterator.getPersistentData().m_128471_("Ball") && !entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					// Blindness for 60 ticks at amplifier 1, which is level II, neither ambient
					// nor showing particles; effects are added only off the client.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
					// Slowness for the same 60 ticks at amplifier 2, which is level III.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, false, false));
					// Only players get the message, and false sends it to chat rather than the
					// action bar.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a78 You have been Isolated!"), false);
				}
			}
			// The black screen lasts 20 ticks. The overlay reads the client's copy, and work queued
			// on the client is dropped, so the client counts its own ticks to end it.
			entity.getPersistentData().m_128347_("ScreenColor", 1);
			if (!world.m_5776_()) {
				CraftlockMod.queueServerWork(20, () -> entity.getPersistentData().m_128347_("ScreenColor", 0));
			} else {
				// Each use starts its own counter, so two uses close together each clear the
				// colour when their own 20 ticks are done.
				new Object() {
					private int ticks = 0;

					public void start() {
						MinecraftForge.EVENT_BUS.register(this);
					}

					@SubscribeEvent
					public void tick(TickEvent.ClientTickEvent event) {
						// START and END both fire every client tick, so counting END alone gives
						// one step per tick; unregistering stops further calls.
						if (event.phase == TickEvent.Phase.END && ++ticks >= 20) {
							entity.getPersistentData().m_128347_("ScreenColor", 0);
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}
				}.start();
			}
		}
	}
}
