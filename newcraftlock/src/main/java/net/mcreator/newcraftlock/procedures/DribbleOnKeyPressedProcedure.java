/*
 * Handles the dribble key. When the player's Soccer Mode flag is set, it pulls nearby ball
 * entities toward the player and claims them; otherwise it sometimes shows a hint. A ball is
 * claimed if it is named "None", already carries the player's name, or has a stored team equal to
 * the player's chest item name. Claiming renames the ball, resets its kick and effect tags and
 * stamps the team. It can also raise Flow mastery and call ActivateFlowProcedure.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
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

public class DribbleOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The capability lookup falls back to a fresh PlayerVariables when the entity has none, so
		// entities without it read the default values instead of failing.
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()))
				.SoccerMode) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The search radius is DRI/10/2, added on every side of the point: a DRI of 100
				// gives 5 blocks each way, a 10-block cube. Results are sorted nearest first by
				// squared distance.
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center)
										.m_82400_((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CraftlockModVariables.PlayerVariables())).DRI
												/ 10 / 2),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only entities tagged Ball qualify. The team check compares against the chest
					// slot item's display name, and a non-living caller uses the empty stack.
					if ((entityiterator.getPersistentData().m_128471_("Ball") && ((entityiterator.m_5446_().getString()).equals("None")
							|| (entityiterator.m_5446_().getString()).equals(entity.m_5446_().getString()) || (entityiterator.getPersistentData()
									.m_128461_("Team"))
											.equals((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
													: ItemStack.f_41583_).m_41611_().getString())))) {
						// Velocity is the gap to the player, scaled down. A ball 3 blocks east
						// gets an x speed of -3/1.5 = -2, toward the player; the vertical pull is
						// gentler, at a third of the gap.
						entityiterator.m_20256_(new Vec3((entity.m_20185_() - entityiterator.m_20185_()) / 1.5, (entity.m_20186_() - entityiterator.m_20186_()) / 3,
								(entity.m_20189_() - entityiterator.m_20189_()) / 1.5));
						// Before the rename below, a ball held under another name has that name
						// saved as Assist.
						if (!entityiterator.m_5446_().getString().equals(entity.m_5446_().getString())) {
							entityiterator.getPersistentData().m_128359_("Assist", entityiterator.m_5446_().getString());
						}
						// On the server the sound is broadcast to nearby players; on the client it
						// is only played locally.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:dribble")), SoundSource.PLAYERS, 1, 1,
										false);
							}
						}
						entityiterator.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
						entityiterator.getPersistentData().m_128379_("KICK", false);
						entityiterator.getPersistentData().m_128359_("Effect", "NONE");
						entityiterator.getPersistentData().m_128359_("Team",
								(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41611_()
										.getString());
						// The mastery gain is skipped if Flow State is already active or the
						// player has not learned flow. The check runs once per claimed ball, so
						// two balls in range add 2.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CraftlockModMobEffects.FLOW_STATE.get()) : false)
								|| !(entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables()))
										.KnowsFlow) {
							continue;
						}
						{
							double _setval = (entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftlockModVariables.PlayerVariables())).FlowMastery + 1;
							// The write only happens when the capability is present, and the sync
							// pushes the new value out.
							entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowMastery = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						ActivateFlowProcedure.execute(world, entity);
					}
				}
			}
		} else {
			// Without Soccer Mode, each press has a one in ten chance to show the hint, only on
			// the server and in the action bar.
			if (Math.random() < 0.1) {
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
					_player.m_5661_(Component.m_237113_("Press G To activate Soccer Mode!"), true);
				}
			}
		}
	}
}
