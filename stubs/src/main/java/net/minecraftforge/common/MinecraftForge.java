// Stand-in for Forge's MinecraftForge, written from this mod's calls; not the real library.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;
import standin.Bus;

public class MinecraftForge {
	/** The game's bus, where world, player and tick events are posted. */
	public static final IEventBus EVENT_BUS = new Bus("game");
}
