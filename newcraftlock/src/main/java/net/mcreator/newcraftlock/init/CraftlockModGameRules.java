/*
 * Defines two boolean game rules, custom under PLAYER and holdDribble under MISC, each created
 * with the argument true.
 */
package net.mcreator.newcraftlock.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CraftlockModGameRules {
	/**
	 * The rules are added when this class initializes, and other code reads them through these
	 * keys.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> CUSTOM = GameRules.m_46189_("custom", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> HOLD_DRIBBLE = GameRules.m_46189_("holdDribble",
			GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
