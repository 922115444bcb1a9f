/*
 * Runs the Godspeed Dash when Weapon holds the display name of the GOSPEED_DASH item. It plays the
 * spark sound and particles, then gives the user and each ball carrying his name the same flat
 * push along his look. Those balls are flagged Drible for 20 ticks. Last, it sets the user's
 * ScreenColor to 2 and resets it after 4 ticks: through the server work queue on the server, and
 * through a ticking listener on the client.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModParticleTypes;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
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
 * Godspeed Dash: the user bursts forward at godspeed with his own ball, which no tackle takes for
 * 20 ticks, and his screen flashes white.
 */
public class GodspeeddashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The skill is chosen by comparing Weapon with the display name of a new GOSPEED_DASH
		// stack. When the capability is absent, a fresh default PlayerVariables is compared
		// instead.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.GOSPEED_DASH.get()).m_41611_().getString())) {
			RunAnimationProcedure.execute(world, entity);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound goes to nearby players, with no one left out. The
					// client branch plays it only locally, with no distance delay.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:spark")), SoundSource.PLAYERS, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:spark")), SoundSource.PLAYERS, 3, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(CraftlockModParticleTypes.GODSPEEDPARTICLE.get(), x, y, z, 100, 1, 1, 1, 0.1);
			Vec3 _center = new Vec3(x, y, z);
			// The search box is a cube reaching 5 blocks each way from the given point, so its
			// corners lie about 8.7 blocks off. Hits are sorted nearest first by squared distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// only the user's own ball goes with him
				if (entityiterator.getPersistentData().m_128471_("Ball") && entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
					entityiterator.getPersistentData().m_128379_("Drible", true);
					// If the ball is itself a server-side player, its position is also set through
					// its connection, keeping its own yaw and pitch.
					entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
					// Only the horizontal part of the look is used, scaled by 5, so the dash slows
					// as the user looks up or down. Level along +X gives (5, 0, 0), while looking
					// 60 degrees down gives 2.5 blocks per tick.
					entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 5), 0, (entity.m_20154_().f_82481_ * 5)));
					CraftlockMod.queueServerWork(20, () -> entityiterator.getPersistentData().m_128379_("Drible", false));
				}
			}
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 5), 0, (entity.m_20154_().f_82481_ * 5)));
			// The white flash lasts 4 ticks. The overlay reads the client's copy, and work queued on
			// the client is dropped, so the client counts its own ticks to end it.
			entity.getPersistentData().m_128347_("ScreenColor", 2);
			if (!world.m_5776_()) {
				CraftlockMod.queueServerWork(4, () -> entity.getPersistentData().m_128347_("ScreenColor", 0));
			} else {
				// Each use builds its own counter, so two uses close together each reset the
				// colour when their own count runs out.
				new Object() {
					private int ticks = 0;

					public void start() {
						MinecraftForge.EVENT_BUS.register(this);
					}

					@SubscribeEvent
					public void tick(TickEvent.ClientTickEvent event) {
						// Forge fires both a START and an END phase each client tick, so counting
						// END alone gives one step per tick. Unregistering stops the listener
						// after its fourth count.
						if (event.phase == TickEvent.Phase.END && ++ticks >= 4) {
							entity.getPersistentData().m_128347_("ScreenColor", 0);
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}
				}.start();
			}
		}
	}
}
