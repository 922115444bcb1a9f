/*
 * Runs Iron Head when Weapon names the IRON_HEAD item. After the header animation, each marked
 * ball off the ground in a cube 5 blocks each way is moved to the user's eye height, renamed after
 * him and passed to KickProcedureProcedure. It is then given his full look scaled by 3.5, with an
 * explosion sound and particles at the ball. Several airborne balls in range are each headed in
 * the same pass.
 */
package net.mcreator.newcraftlock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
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
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Iron Head: a header. Every ball still in the air within 5 blocks is met at the user's head and
 * driven along his look, pitch included.
 */
public class IronHeadSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Weapon
				.equals(new ItemStack(CraftlockModItems.IRON_HEAD.get()).m_41611_().getString())) {
			IronHeadAnimProcedure.execute(world, entity);
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Balls resting on the ground are skipped, so only balls in flight can be headed.
				if (entityiterator.getPersistentData().m_128471_("Ball") && !entityiterator.m_20096_()) {
					// The ball is placed at the user's eye height rather than his feet, so the
					// header starts from his head.
					entityiterator.m_6021_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
					// Renaming the ball after the user makes it his, since the other skills move
					// only a ball whose name matches their user's.
					entityiterator.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
					KickProcedureProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
					// Setting the velocity replaces any set before it, including by the kick step.
					// Looking 30 degrees up along +X gives about (3.03, 1.75, 0).
					entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 3.5), (entity.m_20154_().f_82480_ * 3.5), (entity.m_20154_().f_82481_ * 3.5)));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:super-explosion")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					// The particle burst is sent from the server only, at the ball's spot after it
					// was moved to the user.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.2);
				}
			}
		}
	}
}
