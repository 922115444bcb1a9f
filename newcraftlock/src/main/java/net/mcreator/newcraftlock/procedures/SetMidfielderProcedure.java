/*
 * Writes "Midfielder" as Position in the entity's capability, then syncs; if the capability is
 * missing this is skipped, while players still get m_6915_ afterward.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetMidfielderProcedure {
public static void execute(Entity entity) {
if (entity == null)
return;
{
String _setval = "Midfielder";
entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
capability.Position = _setval;
capability.syncPlayerVariables(entity);
});
}
if (entity instanceof Player _player)
_player.m_6915_();
}
}
