/*
 * Sets Position to "Goalkeeper" in the entity's capability and syncs it; when the capability is
 * absent no write happens, but a player still receives m_6915_.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetGKProcedure {
public static void execute(Entity entity) {
if (entity == null)
return;
{
String _setval = "Goalkeeper";
entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
capability.Position = _setval;
capability.syncPlayerVariables(entity);
});
}
if (entity instanceof Player _player)
_player.m_6915_();
}
}
