/*
 * Triggers the "directshot" animation. The local client player runs it at once, the server
 * broadcasts a message with the name and entity id to each connection passing both checks, and
 * every other entity in range has the animation name, the caster's display name and a true ignore
 * flag written into its player variables.
 */
package net.mcreator.newcraftlock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.newcraftlock.CraftlockMod;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class DirectShotAnimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// On the client only a player has an animation layer; if the craftlock layer is not
		// registered for this player, it is null and nothing plays.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animationStack = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("craftlock", "player_animation"));
			if (animationStack != null) {
				animationStack.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("craftlock", "directshot"))));
			}
		}
		if (!world.m_5776_() && entity instanceof Player) {
			if (world instanceof ServerLevel _level) {
				// The loop runs while holding the list's lock, keeping it apart from any other
				// code that synchronizes on the same list.
				List<Connection> entryList = _level.m_7654_().m_129919_().m_184193_();
				synchronized (entryList) {
					for (Iterator<Connection> it = entryList.iterator(); it.hasNext();) {
						Connection con = it.next();
						if (!con.m_129537_() && con.m_129536_()) {
							// Every qualifying connection, the caster's included, gets the same
							// name, entity id and true flag.
							CraftlockMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CraftlockModAnimationMessage(Component.m_237113_("directshot"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Entities whose boxes meet a cube 15 blocks out from the caster on each side are gathered
		// nearest first. All of them receive identical values, so the ordering only decides the
		// order of the syncs.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// The caster is excluded by reference. Entities without player variables fall through
			// silently, because ifPresent skips them.
			if (entityiterator != entity) {
				{
					String _setval = "directshot";
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animStorage = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// A display name, not an id, identifies the caster here, so entities with the
					// same name are indistinguishable in this field.
					String _setval = entity.m_5446_().getString();
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animPlayer = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// Since each block syncs separately, every nearby entity is synced three times
					// per call.
					boolean _setval = true;
					entityiterator.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animIgnoreActive = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		}
	}
}
